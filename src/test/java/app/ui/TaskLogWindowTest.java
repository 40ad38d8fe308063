/*
 * Logs ann in to the team server, creates a task due in ten days, sets its reminder to two days
 * and attaches a 30 by 20 PNG, then opens Task Reminders. The log panel in the dialog is expected
 * to hold a description entry, a divider and a change entry for the reminder. The description's
 * attachment label shows the file name with an icon as wide as the image.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;
import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

/** Team > Task Reminders: the chosen task's log, its image attachment shown as a thumbnail link. */
class TaskLogWindowTest extends TeamServerTest {
	@Test
	void showsTheTasksLogWithItsAttachment() throws Exception {
		Teamwork teamwork = ApplicationContext.getInstance().getController().teamwork;
		assertTrue(teamwork.login("ann", "pw"));
		// The task body is the name, a tab, then the due time in epoch milliseconds; 10L keeps the
		// product in long arithmetic.
		assertEquals(200, teamwork.send("POST", "/tasks/tasks", "Write spec\t" + (System.currentTimeMillis() + 10L * 24 * 60 * 60 * 1000)).code);
		assertEquals(200, teamwork.send("POST", "/tasks/tasks/1/remind", "2").code);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		// The attachment body is the file name, a newline, then the PNG bytes in Base64.
		assertEquals(200, teamwork.send("POST", "/tasks/tasks/1/attachments", "plan.png\n" + Base64.getEncoder().encodeToString(png.toByteArray())).code);
		TaskRemindersWindowTest.openTaskReminders();
		AttachDiagramWindowTest.on(() -> {
			LogPanel log = null;
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// Each showing dialog is disposed once its log panel is taken, so it does not
					// stay open after the test.
					log = ComponentSearch.find(w, LogPanel.class, null);
					w.dispose();
				}
			}
			// the description, a divider, then the change of the reminder
			assertEquals(3, log.getComponentCount());
			DescriptionLogEntry description = (DescriptionLogEntry) log.getComponent(0);
			assertEquals("Write spec", description.text.getText());
			assertTrue(log.getComponent(1) instanceof DividerLine);
			assertEquals("Reminder set to 2 days before the due date", ((ChangeLogEntry) log.getComponent(2)).text.getText());
			AttachmentLabel file = (AttachmentLabel) description.attachments.getComponent(0);
			assertEquals("plan.png", file.getText());
			assertEquals(30, file.getIcon().getIconWidth());
		});
		teamwork.logout();
	}
}
