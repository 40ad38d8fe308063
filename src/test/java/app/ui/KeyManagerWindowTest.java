/*
 * Runs the Key Manager against a local licence server that refuses every request. Before the
 * application starts, user.home is redirected to a temporary folder that holds a keys file with
 * one entry, and HttpRequester is pointed at the server. The order matters because both must be
 * set before ProjectImporter.main runs. The test then opens the Key Manager from the menu and
 * presses each button, reading the message it produces through answer. The server's recorded
 * request paths show which servlets were called.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Key Manager of the Tools > Modeling menu runs each licence job against the refusing licence server,
 * with a key entry in the user's keys file that no verifier accepts.
 */
class KeyManagerWindowTest {
	static LicenseServerStub server;
	@TempDir
	static Path home;

	@BeforeAll
	static void startServer() throws Exception {
		// Must be set before the application first reads the home folder, which is why it is done
		// here rather than in the test.
		System.setProperty("user.home", home.toString());
		// The keys folder is named with a dot followed by the lower-cased product code.
		Path keys = Files.createDirectories(home.resolve("." + EditionPaths.productCode.toLowerCase())).resolve("licence-keys.xml");
		// An expiry of Long.MAX_VALUE means the key has not expired, so the key count of 0 checked
		// later comes from failed verification and not from expiry.
		Files.writeString(keys, "<root><key productId=\"" + EditionPaths.productCode + "\" key=\"XYZ\" expiry=\"" + Long.MAX_VALUE + "\"/></root>");
		// Port 0 lets the system choose a free port, and getUrl reports the one actually bound.
		server = new LicenseServerStub(0);
		server.start();
		System.setProperty(HttpRequester.SERVER_SETTING, server.getUrl());
	}

	@AfterAll
	static void stopServer() {
		server.stop();
	}

	@Test
	void everyLicenceJobIsRefused() throws Exception {
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		// Waits up to about ten seconds for the main window to show.
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		JFrame frame = (JFrame) workbench.getWindow();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				for (Component c : frame.getJMenuBar().getMenu(i).getMenuComponents()) {
					if (c instanceof JMenu) {
						for (Component item : ((JMenu) c).getMenuComponents()) {
							// Clicks every menu item in a submenu whose action is a
							// KeyManagerAction, after checking that the action is enabled.
							if (item instanceof JMenuItem && ((JMenuItem) item).getAction() instanceof KeyManagerAction) {
								assertTrue(((JMenuItem) item).getAction().isEnabled());
								((JMenuItem) item).doClick(0);
							}
						}
					}
				}
			}
		});
		KeyManagerDialog dialog = null;
		// If several Key Manager dialogs were showing, the last one listed is used.
		for (Window w : Window.getWindows()) {
			if (w instanceof KeyManagerDialog && w.isShowing()) {
				dialog = (KeyManagerDialog) w;
			}
		}
		assertNotNull(dialog, "the Key Manager opens");
		KeyManagerDialog km = dialog;
		assertEquals(0, km.getKeyCount(), "the file's key is not verified");

		km.serialField.setText("ABC-123");
		km.emailField.setText("someone@example.com");
		assertEquals("The serial number or email address is not valid.", answer(km, "Activate"));
		assertEquals(0, km.getKeyCount());

		km.userField.setText("someone");
		km.passwordField.setText("secret");
		assertEquals("Invalid user name or password.", answer(km, "Sign In"));
		// The refused sign-in must leave the session without an id.
		assertNull(SubscriptionSession.getInstance().getId());

		assertTrue(answer(km, "Check Licence").startsWith("No licence key was found"));
		// The licence check must have reached the floating licence servlet on the local server.
		assertTrue(server.getRequests().contains("/FloatingLicenseServlet"), "the floating licence server was asked");
		assertEquals("No floating licence key is held.", answer(km, "Return Floating Keys"));

		// A held subscription session is refused explicitly, not passed when the server answers.
		SubscriptionSession.getInstance().store("sub-1", "session-1");
		assertEquals(SubscriptionStatus.Invalid, LicenseService.accessSubscription(km, true));

		SwingUtilities.invokeAndWait(() -> button(km, "Support").doClick(0));
		// Browser.lastOpened records the address the Support button opened, which must lie under
		// the server's /support/ path.
		assertTrue(Browser.lastOpened.startsWith(server.getUrl() + "/support/"));
		assertTrue(server.getRequests().contains("/GetLicenseKey2Servlet"));
		SwingUtilities.invokeAndWait(km::dispose);
	}

	/** Clicks the button and returns the message the dialog that follows shows, closing it. */
	private static String answer(KeyManagerDialog km, String name) throws Exception {
		// invokeLater keeps this thread free to poll for the message dialog the click opens.
		SwingUtilities.invokeLater(() -> button(km, name).doClick(0));
		// Up to 150 checks 100 ms apart, about fifteen seconds, with each sleep coming before its
		// check.
		for (int i = 0; i < 150; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = find((Container) w, JOptionPane.class);
					if (pane != null) {
						String message = String.valueOf(pane.getMessage());
						// Setting the pane's value closes its dialog, so the next answer starts
						// with no message showing.
						SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.CLOSED_OPTION));
						return message;
					}
				}
			}
		}
		// fail throws, so the return only satisfies the compiler.
		fail("no message after " + name);
		return null;
	}

	private static AbstractButton button(Container c, String name) {
		for (Component child : c.getComponents()) {
			// Buttons are matched by component name, not by their label text.
			if (child instanceof AbstractButton && name.equals(child.getName())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton b = button((Container) child, name);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
