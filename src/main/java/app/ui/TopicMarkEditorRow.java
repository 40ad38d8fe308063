/*
 * Removes this row from the editor when its diagram mark is deleted. It takes the mark off the
 * diagram, renumbers the later rows and their marks, and rebuilds the editor's marks array.
 */
package app.ui;

/**
 *
 * A subclass of TopicMarkEditor that change the auto layouting of TopicEditorPanel.
 * 
 */
class TopicMarkEditorRow extends TopicMarkEditor {
	@Override
	protected void onMarkDeleted(TopicMarkEditor t, DiagramMark m) {
		super.onMarkDeleted(t, m);
		if (editor.owner.host.currentTopic instanceof TopicContext) {
			DiagramView d = ((TopicContext) editor.owner.host.currentTopic).getDiagramView();
			if (d != null) {
				d.removeMark(m);
			}
		}

		int length = editor.marks != null ? editor.marks.length : 0;
		if (length <= 0) {
			// do nothing
		} else if (length == 1) {
			// Removing the only row refreshes the whole host instead of leaving zero rows.
			editor.refresh();
		} else {
			editor.marksPanel.remove(t);
			editor.marksPanel.repaint(t.getBounds());
			int idx = -1;
			for (int i = 0; idx == -1 && i < length; i++) {
				if (editor.marks[i] == t) {
					idx = i;
				}
			}

			if (idx >= 0) {
				if (idx < length - 1) {
					// With rows A, B, C and B deleted at index 1, C becomes "2: " with mark label
					// "2", and the array becomes A, C.
					for (int i = idx + 1; i < length; i++) {
						TopicMarkEditor tmp = editor.marks[i];
						tmp.setIndex(i - 1);
						DiagramMark dmark = tmp.getMark();
						dmark.setLabel(String.valueOf(i));
						dmark.repaint();
					}
				}
				TopicMarkEditor[] n = new TopicMarkEditor[length - 1];
				System.arraycopy(editor.marks, 0, n, 0, idx);
				System.arraycopy(editor.marks, idx + 1, n, idx, length - 1 - idx);
				editor.marks = n;
			}

			editor.marksPanel.invalidate();
			editor.marksPanel.validate();
			editor.owner.host.centerPanel.validate();
			// doLayout is called directly so the buttons move under the new last row.
			editor.doLayout();
		}
	}

	TopicMarkEditorRow(TopicEditorPanel editor, int index) {
		super(editor.owner, index);
		this.editor = editor;
	}

	final TopicEditorPanel editor;
}
