/*
 * Builds one read-only log entry from a TWKAbstractLog. It shows a header with the author and the
 * formatted time, then the wrapped text, then a row of attachment labels only when there are
 * attachments. setColors gives the entry and attachment row one colour and the text area another.
 */
package app.ui;

import com.vp.task.model.TWKAbstractLog;
import com.vp.task.model.TWKTaskAttachment;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * An entry of a task's log (LogPanel): who made it and when above its text, indented, and the
 * files attached to it (AttachmentLabel).
 */
class LogEntryPanel extends JPanel implements ColorableEntry {
	final TWKAbstractLog log;
	final LogEntryListener listener;
	final JTextArea text = new JTextArea();
	final JPanel attachments = new JPanel(new FlowLayout(FlowLayout.LEFT));

	LogEntryPanel(TaskController controller, LogEntryListener listener, TWKAbstractLog log, int indent) {
		super(new BorderLayout());
		this.log = log;
		this.listener = listener;
		String time;
		// The format is a shared static of LogPanel, so locking on it keeps concurrent calls from
		// formatting through it at once.
		synchronized (LogPanel.dateTimeFormat) {
			time = LogPanel.dateTimeFormat.format(new Date(log.getTime()));
		}
		add(new JLabel(log.getAuthor() + "  " + time), BorderLayout.NORTH);
		text.setText(log.getText());
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		// indent is a left inset in pixels on the text only, so the header stays flush left.
		text.setBorder(BorderFactory.createEmptyBorder(2, indent, 2, 0));
		add(text, BorderLayout.CENTER);
		// A null or empty attachment array leaves SOUTH unused, so no blank row appears.
		if (log.getAttachments() != null && log.getAttachments().length > 0) {
			for (TWKTaskAttachment attachment : log.getAttachments()) {
				attachments.add(new AttachmentLabel(controller, attachment.getName(), attachment, true));
			}
			add(attachments, BorderLayout.SOUTH);
		}
	}

	public void setColors(Color bgEntry, Color bgInput) {
		setBackground(bgEntry);
		attachments.setBackground(bgEntry);
		text.setBackground(bgInput);
	}
}
