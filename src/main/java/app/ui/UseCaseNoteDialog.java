/*
 * Shows a use case's note in a component whose renderer works at scale 1 and is given
 * setSize2(420, 300). The component is shown inside a scroll pane in a DialogWindow, titled with
 * the translated caption.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Shows a use case's note, laid out by UseCaseNoteRenderer.
 */
class UseCaseNoteDialog extends JComponent {
	final UseCaseNoteRenderer renderer;

	UseCaseNoteDialog(Document useCase) {
		renderer = new UseCaseNoteRenderer(useCase);
		renderer.setScale(1f);
		renderer.setSize2(420, 300);
		setName(Messages.getInstance().translate("Use Case Note of {0}", useCase.getNickname()));
	}

	public Dimension getPreferredSize() {
		// The height never drops below 60, so a short note still gets a visible area.
		return new Dimension(renderer.getWidth(), Math.max(60, renderer.getHeight2()));
	}

	protected void paintComponent(Graphics g) {
		// Painting errors are logged rather than thrown, so a faulty note doesn't stop repainting.
		try {
			renderer.drawNote(g, this);
		} catch (Exception e) {
			ErrorLog.log(e);
		}
	}

	static void show(Component parent, Document useCase) {
		DialogWindow dialog = DialogWindow.create(parent, true, 4);
		UseCaseNoteDialog note = new UseCaseNoteDialog(useCase);
		dialog.setContent(new JScrollPane(note));
		// The title reuses the component name set in the constructor.
		dialog.setTitle(note.getName());
		dialog.showDialog();
	}
}
