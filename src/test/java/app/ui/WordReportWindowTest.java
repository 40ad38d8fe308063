/*
 * Drives Generate Word Report from the main window's menu bar. A project holding one glossary term
 * is made current, the menu item is clicked and a file is chosen in the file chooser; the written
 * .docx must then contain the term. find and search poll the showing windows for each component,
 * because the chooser and the closing message appear only after the click.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tools > Report > Generate Word Report in the main window, saving to a file chosen in the dialog. */
class WordReportWindowTest {

	@TempDir
	Path dir;

	static <T extends Component> T find(Class<T> type, java.util.function.Predicate<T> test) throws Exception {
		// Tries up to 100 times, 100 ms apart, about ten seconds in all, and each search runs on
		// the event thread where Swing changes the component tree.
		for (int tries = 0; tries < 100; tries++) {
			Object[] found = new Object[1];
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w.isShowing()) {
						search(w, type, test, found);
					}
				}
			});
			if (found[0] != null) {
				return type.cast(found[0]);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("not shown: " + type.getSimpleName());
	}

	static <T extends Component> void search(Component c, Class<T> type, java.util.function.Predicate<T> test, Object[] found) {
		if (type.isInstance(c) && test.test(type.cast(c))) {
			// A later match overwrites an earlier one, so the last match in depth-first order is
			// returned.
			found[0] = c;
		}
		if (c instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) c).getComponents()) {
				search(child, type, test, found);
			}
		}
	}

	@Test
	void generatesTheReportChosenInTheDialog() throws Exception {
		File target = dir.resolve("shop").toFile();
		JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			ModelContext2 project = new ModelContext2();
			project.setName("Shop");
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			project.getDiagramContext().createNamedElement("Glossary", "Basket");
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			// The fourth menu's first entry must be the submenu that holds the report menu.
			JMenu modeling = (JMenu) frame.getJMenuBar().getMenu(3).getMenuComponent(0);
			for (Component c : modeling.getMenuComponents()) {
				if (c instanceof ReportMenu) {
					assertTrue(c.isEnabled());
					for (Component i : ((ReportMenu) c).getMenuComponents()) {
						if ("Generate Word Report...".equals(((JMenuItem) i).getText())) {
							item[0] = (JMenuItem) i;
						}
					}
				}
			}
		});
		// Uses invokeLater so the test thread stays free while the click waits in the modal file
		// chooser.
		SwingUtilities.invokeLater(() -> item[0].doClick());
		JFileChooser chooser = find(JFileChooser.class, c -> true);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(target);
			chooser.approveSelection();
		});
		JDialog done = (JDialog) SwingUtilities.getWindowAncestor(find(javax.swing.JOptionPane.class, c -> true));
		SwingUtilities.invokeAndWait(done::dispose);

		// The chosen name has no extension, and the report is expected under that name with .docx
		// added.
		File written = new File(target.getPath() + ".docx");
		try (ZipFile zip = new ZipFile(written)) {
			String document = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), "UTF-8");
			assertTrue(document.contains(">Basket<"), document);
		}
	}
}
