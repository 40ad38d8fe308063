/*
 * Shows one mark row, with a right-aligned number label beside a scrolling, word-wrapping text
 * area, and can be tied to a DiagramMark. When that mark fires a "deleted" property change, the
 * row unsubscribes and calls onMarkDeleted. That method does nothing here and is overridden by
 * TopicMarkEditorRow.
 */
package app.ui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Subclass of JComponent that contains a text area that users may input content
 * into a mark.
 *
 * @see app.ui.DiagramMark
 *
 */
class TopicMarkEditor extends JComponent implements PropertyChangeListener {
	public JLabel getLabel() {
		return label;
	}

	public TopicMarkEditor(PostTopicTab owner, int index) {
		this.owner = owner;
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));
		label = new JLabel();
		label.setVerticalAlignment(JLabel.TOP);
		label.setHorizontalAlignment(JLabel.RIGHT);
		add(BorderLayout.WEST, label);

		textArea = new MarkTextArea((String) null);
		textArea.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		textArea.setRows(6);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		add(BorderLayout.CENTER, scroll = new JScrollPane(textArea));
		setIndex(index);
	}

	public void setIndex(int index) {
		// Numbers are shown from 1: index 0 gives the label "1: " and the placeholder "Mark 1".
		label.setText(String.valueOf(index + 1) + ": ");
		textArea.setPlaceholder(Messages.getInstance().translate("Mark {0}", String.valueOf(index + 1)));
	}

	public JScrollPane getScrollPane() {
		return scroll;
	}

	public void setMark(DiagramMark mark) {
		this.mark = mark;
		// Only a non-null mark is subscribed, and only to its "deleted" property.
		if (this.mark != null) {
			this.mark.addPropertyChangeListener("deleted", this);
		}
	}

	public DiagramMark getMark() {
		return mark;
	}

	public MarkTextArea getTextArea() {
		return textArea;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if ("deleted".equals(evt.getPropertyName())) {
			DiagramMark mark = (DiagramMark) evt.getSource();
			// Unsubscribing before the callback means each mark triggers this row's removal at
			// most once.
			mark.removePropertyChangeListener("deleted", this);
			onMarkDeleted(this, mark);
		}
	}

	/**
	 * Hook for subclasses, given this row and the deleted mark.
	 */
	protected void onMarkDeleted(TopicMarkEditor t, DiagramMark m) {
	}

	final PostTopicTab owner;
	private MarkTextArea textArea;
	private DiagramMark mark;
	private JLabel label;
	private JScrollPane scroll;
}
