/*
 * Runs the Team menu's login against a local team server started on a free port. A refused login
 * shows the server's message in red and still stores the proxy settings entered. A good login
 * connects the session, remembers the server and leads to importing the open project. The next
 * login restores the remembered server, and a failed attempt there offers Forget. Shared state is
 * reset around the class: the teamwork.server.url property, the remembered-server preferences node
 * and the proxy configuration. The helpers poll on the event thread for about ten seconds.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Team menu's login against the team server stand-in: a refused login shows the server's
 * message, a good one logs the session in, remembers the server and offers to import the open
 * project into the empty repository; the next login restores the server and Forget resets it.
 */
class LoginWindowTest {
	static TeamServerStub server;

	@BeforeAll
	static void startServer() throws Exception {
		server = new TeamServerStub(0);
		server.start();
		// Uses the port the server actually bound after starting on port 0.
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
		// Clearing the node means the first dialog opens with no remembered server, which the
		// assertion after openLogin checks.
		Session.repositoryNode().clear();
	}

	@AfterAll
	static void stopServer() throws Exception {
		// Logs out before the server stops, then clears the property and node this class set.
		Session.getInstance().getTeamwork().logout();
		server.stop();
		System.clearProperty("teamwork.server.url");
		Session.repositoryNode().clear();
		// Stores proxy settings with an empty port to undo the proxy host and port the test saved.
		// The cast selects the ProxySettingsPanel constructor for the null argument.
		ProxySettings off = new ProxySettings((ProxySettingsPanel) null);
		off.port = "";
		AppContext.getInstance().getProxyConfig().store(off);
	}

	@Test
	void logsInRemembersImportsAndForgets(@TempDir Path dir) throws Exception {
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		waitFor(() -> workbench.getWindow() != null && workbench.getWindow().isShowing() ? workbench.getWindow() : null);
		ModelContext2 project = workbench.getProjectContext();
		// The open project is saved into the temporary folder before logging in; it is the project
		// later imported into the empty repository.
		assertTrue(project.save(dir.resolve("shop.vpp").toFile(), null));

		LoginDialog dialog = openLogin(workbench);
		assertNotNull(dialog.otherPanel, "no remembered server: the standalone server's panel shows");
		ServerRepositoryPanel panel = dialog.otherPanel;
		SwingUtilities.invokeAndWait(() -> {
			panel.getUserNameField().setText("ann");
			panel.getCredentialsCheckBox().setSelected(true);
			panel.getCredentialsField().setText("proxy.local");
			panel.getCredentialsExtraField().setText("3128");
		});
		// With no password the login is refused. The host proxy.local and port 3128 typed into the
		// credentials fields are still stored, the port as the number 3128.
		click(button(dialog, "Login"));
		assertEquals("Wrong user name or password", dialog.getMessageComponent().getText());
		assertEquals(Color.red, dialog.getMessageComponent().getForeground());
		assertFalse(Session.getInstance().isConnected());
		assertEquals("proxy.local", AppContext.getInstance().getProxyConfig().getHost());
		assertEquals(3128, AppContext.getInstance().getProxyConfig().getPort());

		SwingUtilities.invokeAndWait(() -> {
			panel.getPasswordField().setText("secret");
			panel.getRememberPasswordBox().setSelected(true);
		});
		// invokeLater, because this login opens further dialogs on the event thread while the test
		// keeps polling.
		SwingUtilities.invokeLater(() -> button(dialog, "Login").doClick());
		// The repository is empty: the user is told so, then names the project to import.
		Window note = waitFor(() -> showing(JOptionPane.class));
		SwingUtilities.invokeAndWait(note::dispose);
		ImportProjectDialog importDialog = waitFor(() -> {
			Window w = showing(ImportProjectDialog.class);
			// The import dialog is wrapped in a DialogWindow, so the wrapped component is
			// returned.
			return w == null ? null : (ImportProjectDialog) ((DialogWindow) w).getWrappedComponent();
		});
		SwingUtilities.invokeAndWait(() -> {
			importDialog.nameField.setText("Shop");
			// Pressing the default button submits the name Shop.
			DialogWindow.of(importDialog).getRootPane().getDefaultButton().doClick();
		});
		// Waits until the server holds a project named Shop and the login dialog has closed.
		waitFor(() -> server.getProjectNames().contains("Shop") && !dialog.isShowing() ? Boolean.TRUE : null);
		assertTrue(Session.getInstance().isConnected());
		assertEquals("ann", Session.getInstance().getTeamwork().getUser());

		// Remember password was ticked, so the stored server info must hold both user name and
		// password.
		ServerRepositoryInfo kept = ServerRepositoryInfo.load(Session.repositoryNode());
		assertEquals("ann", kept.getUserName());
		assertEquals("secret", kept.getPassword());

		// The remembered server is restored in the next login; a failed login offers to forget it.
		LoginDialog again = openLogin(workbench);
		ServerRepositoryPanel restored = again.otherPanel;
		assertEquals("ann", restored.getUserNameField().getText());
		assertEquals("secret", new String(restored.getPasswordField().getPassword()));
		// An empty user name makes this login fail, which makes the Forget button visible.
		SwingUtilities.invokeAndWait(() -> restored.getUserNameField().setText(""));
		click(button(again, "Login"));
		assertTrue(again.forgetServerButton.isVisible());
		click(again.forgetServerButton);
		// Forgetting clears the password field and the stored password, and the stored port reads
		// 8080 afterwards.
		assertEquals("", new String(restored.getPasswordField().getPassword()));
		kept = ServerRepositoryInfo.load(Session.repositoryNode());
		assertNull(kept.getPassword());
		assertEquals("8080", kept.getPort());
		SwingUtilities.invokeAndWait(() -> DialogWindow.of(again).close(1));
	}

	/**
	 * Finds the Team menu and its "Login..." item, taking the last match of each. It clicks the
	 * item off the test thread and returns the LoginDialog wrapped in the window that appears.
	 */
	static LoginDialog openLogin(Workbench workbench) throws Exception {
		javax.swing.JMenuBar bar = ((javax.swing.JFrame) workbench.getWindow()).getJMenuBar();
		JMenu team = null;
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if ("Team".equals(bar.getMenu(i).getText())) {
				team = bar.getMenu(i);
			}
		}
		JMenuItem item = null;
		for (int i = 0; i < team.getItemCount(); i++) {
			if (team.getItem(i) != null && "Login...".equals(team.getItem(i).getText())) {
				item = team.getItem(i);
			}
		}
		SwingUtilities.invokeLater(item::doClick);
		Window w = waitFor(() -> showing(LoginDialog.class));
		return (LoginDialog) ((DialogWindow) w).getWrappedComponent();
	}

	/**
	 * For a DialogWindow the wrapped component is tested; for any other JDialog, the first
	 * component of its content pane.
	 */
	static Window showing(Class<?> content) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof javax.swing.JDialog) {
				Object c = w instanceof DialogWindow ? ((DialogWindow) w).getWrappedComponent()
						: ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
								? ((javax.swing.JDialog) w).getContentPane().getComponent(0) : null;
				if (content.isInstance(c)) {
					return w;
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first search for the first JButton whose label equals text.
	 */
	static JButton button(java.awt.Container c, String text) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton) child).getText())) {
				return (JButton) child;
			}
			if (child instanceof java.awt.Container) {
				JButton b = button((java.awt.Container) child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	static void click(JButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static <T> T waitFor(Callable<T> check) throws Exception {
		for (int i = 0; i < 100; i++) {
			// A new one-element holder on each pass carries the value out of the event-thread
			// lambda. newHolder casts an Object array, which is enough for storing and reading
			// back one value.
			T[] value = newHolder();
			SwingUtilities.invokeAndWait(() -> {
				try {
					value[0] = check.call();
				} catch (Exception e) {
					// Checked exceptions are rethrown unchecked, and invokeAndWait then reports
					// them wrapped in an InvocationTargetException.
					throw new RuntimeException(e);
				}
			});
			if (value[0] != null) {
				return value[0];
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	@SuppressWarnings("unchecked")
	static <T> T[] newHolder() {
		return (T[]) new Object[1];
	}
}
