package app.ui;

import com.vp.task.model.TWKAbstractLog;
import com.vp.task.model.TWKTaskAttachment;
import com.vp.task.model.TWKTaskDetail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The team server's task service for the logged-in user: lists the tasks and keeps each task's
 * reminder (days before the due date). Team > Task Reminders shows a task's RemindPanel and its log
 * (LogPanel).
 */
public class TaskController {
	private final Teamwork teamwork;

	public TaskController(Teamwork teamwork) {
		this.teamwork = teamwork;
	}

	/** The tasks, as the server keeps them (one a line: id, name, due date or empty, days). */
	public List<TWKTaskDetail> getTasks() throws IOException {
		// Any status other than 200 becomes an IOException with the server's text as its message.
		Teamwork.Answer answer = teamwork.send("GET", "/tasks/tasks", null);
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		List<TWKTaskDetail> tasks = new ArrayList<TWKTaskDetail>();
		for (String line : answer.text.split("\n")) {
			// The -1 limit keeps trailing empty fields, so counts are exact; lines with other than
			// 4 fields are skipped.
			String[] f = line.split("\t", -1);
			if (f.length == 4) {
				TWKTaskDetail task = new TWKTaskDetail(f[0]);
				task.getBasicInfo().setName(f[1]);
				// An empty due date means none and is stored as null; a non-numeric date or day
				// count throws NumberFormatException.
				task.getBasicInfo().setDueDate(f[2].isEmpty() ? null : Long.valueOf(f[2]));
				task.setRemindBefore(Integer.parseInt(f[3]));
				tasks.add(task);
			}
		}
		return tasks;
	}

	/** The team server the tasks are on. */
	public Teamwork getServer() {
		return teamwork;
	}

	/**
	 * The task's log, oldest first, as the server keeps it (one entry a line: type, author, time,
	 * text with line breaks as \n, attachments as id:type:name split by |).
	 */
	public List<TWKAbstractLog> getLogs(TWKTaskDetail task) throws IOException {
		Teamwork.Answer answer = teamwork.send("GET", "/tasks/tasks/" + task.getId() + "/logs", null);
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		List<TWKAbstractLog> logs = new ArrayList<TWKAbstractLog>();
		for (String line : answer.text.split("\n")) {
			String[] f = line.split("\t", -1);
			if (f.length == 5) {
				List<TWKTaskAttachment> files = new ArrayList<TWKTaskAttachment>();
				// An empty field means no attachments; splitting it would give one empty entry.
				for (String a : f[4].isEmpty() ? new String[0] : f[4].split("\\|")) {
					// The limit of 3 keeps any colons in the name inside the third part.
					String[] p = a.split(":", 3);
					files.add(new TWKTaskAttachment(Integer.parseInt(p[0]), p[2], Integer.parseInt(p[1])));
				}
				// Escaped \n sequences in the text become real line breaks.
				logs.add(new TWKAbstractLog(Integer.parseInt(f[0]), f[1], Long.parseLong(f[2]), f[3].replace("\\n", "\n"),
						files.toArray(new TWKTaskAttachment[0])));
			}
		}
		return logs;
	}

	/** Shows the task's log in the panel; logs why when it can't be read. */
	void showLog(TWKTaskDetail task, LogPanel panel) {
		// Cleared first, so a failed read leaves the panel empty instead of showing the previous
		// task's log.
		panel.reset();
		try {
			for (TWKAbstractLog log : getLogs(task)) {
				panel.addLogComponent(log, null, 8, null);
			}
		} catch (IOException e) {
			// Read failures are only logged; the caller gets no error.
			ErrorLog.log(e);
		}
		panel.revalidate();
		panel.repaint();
	}

	/** Stores the task's reminder on the server, then in the task; logs why when it can't. */
	public void setRemindBefore(TWKTaskDetail task, int days) {
		try {
			Teamwork.Answer answer = teamwork.send("POST", "/tasks/tasks/" + task.getId() + "/remind", String.valueOf(days));
			if (answer.code == 200) {
				// The task changes only after the server accepts, so it never holds a reminder the
				// server lacks.
				task.setRemindBefore(days);
			} else {
				ErrorLog.log(answer.text);
			}
		} catch (IOException e) {
			ErrorLog.log(e);
		}
	}

	/** Team > Task Reminders: the user's tasks, the chosen one's reminder below them. */
	public static void openReminders(Component owner) {
		Messages m = Messages.getInstance();
		Teamwork teamwork = ApplicationContext.getInstance().getController().teamwork;
		List<TWKTaskDetail> tasks = null;
		String error = m.translate("Log in to the team server to see your tasks.");
		// When logged out, the login message stays as the error and no request is sent.
		if (teamwork.isLoggedIn()) {
			try {
				tasks = new TaskController(teamwork).getTasks();
				// The error stays null only when there are tasks, so tasks.get(0) below always has
				// an element.
				error = tasks.isEmpty() ? m.translate("You have no tasks.") : null;
			} catch (IOException e) {
				error = e.getMessage();
			}
		}
		if (error != null) {
			DialogUtil.showMessageDialog(owner, error, m.translate("Task Reminders"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(owner), m.translate("Task Reminders"));
		TaskBox box = new TaskBox(tasks);
		TaskController controller = new TaskController(teamwork);
		RemindPanel remind = new RemindPanel(controller, box);
		LogPanel log = new LogPanel(controller);
		// Each selection change shows the chosen task's reminder and log, then returns focus to
		// the reminder editor.
		box.addActionListener(e -> {
			remind.setTask((TWKTaskDetail) box.getSelectedItem());
			controller.showLog((TWKTaskDetail) box.getSelectedItem(), log);
			remind.focusEditor();
		});
		remind.setTask(tasks.get(0));
		controller.showLog(tasks.get(0), log);
		dialog.add(box, BorderLayout.NORTH);
		dialog.add(remind, BorderLayout.CENTER);
		JScrollPane logScroll = new JScrollPane(log);
		logScroll.setPreferredSize(new java.awt.Dimension(420, 220));
		dialog.add(logScroll, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		remind.focusEditor();
	}

	/** The task list the reminder bubble points at. */
	static class TaskBox extends JComboBox<TWKTaskDetail> implements AnchorComponent {
		TaskBox(List<TWKTaskDetail> tasks) {
			super(tasks.toArray(new TWKTaskDetail[tasks.size()]));
		}

		public Rectangle getAnchorBounds() {
			return getBounds();
		}
	}
}
