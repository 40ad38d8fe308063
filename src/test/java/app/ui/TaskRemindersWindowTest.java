package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SpinnerNumberModel;

import org.junit.jupiter.api.Test;

/**
 * Team > Task Reminders: a task's reminder set and cleared on the team server stand-in, and set on a
 * task with no due date.
 */
class TaskRemindersWindowTest extends TeamServerTest {
	@Test
	void setsAndClearsATasksReminder() throws Exception {
		Teamwork teamwork = ApplicationContext.getInstance().getController().teamwork;
		assertTrue(teamwork.login("ann", "pw"));
		// Ten days ahead. The 10L makes the millisecond product a long.
		long due = System.currentTimeMillis() + 10L * 24 * 60 * 60 * 1000;
		assertEquals(200, teamwork.send("POST", "/tasks/tasks", "Write spec\t" + due).code);
		// A tab with nothing after it gives a task with no due date. It is the second task.
		assertEquals(200, teamwork.send("POST", "/tasks/tasks", "Read notes\t").code);
		openTaskReminders();
		// A one-element array lets the lambda hand the panel back out.
		RemindPanel[] panel = new RemindPanel[1];
		AttachDiagramWindowTest.on(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					panel[0] = ComponentSearch.find(w, RemindPanel.class, null);
				}
			}
			// due in 10 days: the reminder can fire at most 9 days before
			assertEquals(9, ((SpinnerNumberModel) panel[0].daysSpinner.getModel()).getMaximum());
			panel[0].daysSpinner.setValue(3);
		});
		// Setting the spinner stores the reminder on the server. A fresh controller reads it back.
		assertEquals(3, new TaskController(teamwork).getTasks().get(0).getRemindBefore());
		AttachDiagramWindowTest.on(() -> {
			// Every button directly in the panel is clicked. Afterwards the reminder must be
			// cleared to 0.
			for (Component c : panel[0].getComponents()) {
				if (c instanceof JButton) {
					((JButton) c).doClick();
				}
			}
		});
		assertEquals(0, new TaskController(teamwork).getTasks().get(0).getRemindBefore());
		AttachDiagramWindowTest.on(() -> {
			// Selects the second task, the one without a due date.
			ComponentSearch.find(panel[0].getTopLevelAncestor(), TaskController.TaskBox.class).setSelectedIndex(1);
			// no due date: no cap, and the hint has no date to count back from
			assertEquals(100, ((SpinnerNumberModel) panel[0].daysSpinner.getModel()).getMaximum());
			panel[0].daysSpinner.setValue(12);
		});
		assertEquals(12, new TaskController(teamwork).getTasks().get(1).getRemindBefore());
		teamwork.logout();
	}

	/** Team > Task Reminders... on a new main window. */
	static void openTaskReminders() throws Exception {
		AttachDiagramWindowTest.on(() -> {
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			// Team is the last menu on the bar.
			JMenu team = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1);
			for (Component item : team.getMenuComponents()) {
				if (item instanceof JMenuItem && "Task Reminders...".equals(((JMenuItem) item).getText())) {
					((JMenuItem) item).doClick();
				}
			}
		});
	}
}
