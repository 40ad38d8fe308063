/*
 * Drives a real frame that has a matrix diagram open, using the popup menu of the diagram's
 * JTable, through image export to files and copying to the clipboard. start and stop run on the
 * event thread through invokeAndWait, and stop puts back the project context found at start.
 * Before each opening of the chooser, ExportImageAction.lastExport is set to preset the format and
 * file the dialog starts with. popupItem right-clicks the table and picks the showing item by
 * text. dialogWith searches showing windows other than the frame. on runs a Callable on the event
 * thread and hands back its result or exception. waitFor polls through on.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A matrix view's popup: Export as Image File (PNG, SVG, JPG) and Copy to Clipboard as Image. */
class ImageExportWindowTest {
	/**
	 * Shared between the setup, the test and the helpers. before holds the project context to
	 * restore in stop, and frame is left out of dialogWith's search.
	 */
	static JFrame frame;
	static ModelContext2 before;
	static JTable table;
	@TempDir
	static File dir;

	@BeforeAll
	static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Workbench workbench = AppContext.getInstance().getWorkbench();
			before = workbench.getProjectContext();
			workbench.setProjectContext(new ModelContext2());
			frame = Launcher.createWindow();
			frame.setVisible(true);
			ModelContext2 project = workbench.getProjectContext();
			project.getDiagramContext().createElement("Class").setName("Order");
			project.getDiagramContext().createElement("Class").setName("Customer");
			EditorTool matrix = EditorTool.create("M1", MatrixDiagram.TYPE);
			matrix.setName("Matrix");
			project.addDiagram(matrix);
			// The JTable inside the opened matrix view is the component every popupItem call
			// right-clicks.
			table = find(DiagramManager.getInstance().openDiagram(matrix), JTable.class, null);
		});
	}

	@AfterAll
	static void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			DiagramManager.getInstance().closeAll();
			AppContext.getInstance().getWorkbench().setProjectContext(before);
			frame.dispose();
		});
	}

	@Test
	void exportsAsFilesAndCopiesToClipboard() throws Exception {
		AppContext.getInstance().getPreferences().setOpenExportedImageFile((byte) 2);
		File png = new File(dir, "matrix.png");
		// The preset is SVG with matrix.svg, so choosing the PNG filter must turn the file name
		// into matrix.png.
		ExportImageAction.lastExport = new ExportSelection(ImageFormat.svg, new File(dir, "matrix.svg"));
		JFileChooser chooser = openChooser();
		// Switching the filter renames the chosen file to the new format's extension.
		on(() -> {
			for (javax.swing.filechooser.FileFilter f : chooser.getChoosableFileFilters()) {
				if (f instanceof PngFileFilter) {
					chooser.setFileFilter(f);
				}
			}
			assertEquals(png, chooser.getSelectedFile());
			return null;
		});
		approve(chooser);
		// Polls until the PNG has bytes, then decodes it.
		BufferedImage image = waitFor(() -> png.length() > 0 ? ImageIO.read(png) : null);
		assertTrue(image.getWidth() >= table.getWidth() && image.getHeight() > table.getHeight());

		// A name without an extension: the export is expected to add the format's extension and
		// write matrix.svg.
		ExportImageAction.lastExport = new ExportSelection(ImageFormat.svg, new File(dir, "matrix"));
		approve(openChooser());
		File svg = new File(dir, "matrix.svg");
		String text = waitFor(() -> svg.length() > 0 ? new String(Files.readAllBytes(svg.toPath()), "UTF-8") : null);
		assertTrue(text.contains("<svg") && text.contains("Customer"), text);

		// An existing file is only overwritten after the user confirms.
		png.setLastModified(1000);
		// The preset points at the PNG that already exists, so a confirmation pane appears.
		// Answering no must leave the lastModified mark of 1000 set above.
		ExportImageAction.lastExport = new ExportSelection(ImageFormat.png, png);
		approve(openChooser());
		JOptionPane question = waitFor(() -> dialogWith(JOptionPane.class));
		on(() -> { question.setValue(JOptionPane.NO_OPTION); return null; });
		assertEquals(1000, png.lastModified());

		// With the option unset the user is asked; Copy Path copies the file's path, Finish closes.
		AppContext.getInstance().getPreferences().setOpenExportedImageFile((byte) 0);
		// An extensionless name again, with JPG format, so the file written is matrix.jpg.
		ExportImageAction.lastExport = new ExportSelection(ImageFormat.jpg, new File(dir, "matrix"));
		approve(openChooser());
		ExportedImagePanel panel = waitFor(() -> dialogWith(ExportedImagePanel.class));
		File jpg = new File(dir, "matrix.jpg");
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		on(() -> {
			find(panel, AbstractButton.class, "Copy Path").doClick();
			assertEquals(jpg.getAbsolutePath(), clipboard.getData(DataFlavor.stringFlavor));
			find(panel, AbstractButton.class, "Finish").doClick();
			return null;
		});
		assertEquals(ExportedImagePanel.CHOICE_FINISH, panel.getChoice());
		assertNotNull(ImageIO.read(jpg));

		// The copied image must be as wide as the exported PNG.
		on(() -> {
			popupItem("Copy to Clipboard as Image").doClick();
			BufferedImage copied = (BufferedImage) clipboard.getData(DataFlavor.imageFlavor);
			assertEquals(image.getWidth(), copied.getWidth());
			return null;
		});
	}

	/** Right-clicks the matrix and chooses Export as Image File; returns the save dialog's chooser. */
	static JFileChooser openChooser() throws Exception {
		// invokeLater keeps this thread free while the click opens the save dialog on the event
		// thread, and the chooser is then found by polling.
		SwingUtilities.invokeLater(() -> popupItem("Export as Image File...").doClick());
		return waitFor(() -> dialogWith(JFileChooser.class));
	}

	static void approve(JFileChooser chooser) throws Exception {
		// The Save button takes the name shown in the dialog.
		on(() -> {
			// The approve button's text comes from the chooser's UI, so it is looked up there
			// instead of being hard-coded.
			find(chooser, AbstractButton.class, chooser.getUI().getApproveButtonText(chooser)).doClick();
			return null;
		});
	}

	static AbstractButton popupItem(String text) {
		// A button-3 press at (5, 5) with the popup-trigger flag set opens the table's popup. The
		// search then takes the first showing button with the given text in any window.
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true,
				MouseEvent.BUTTON3));
		for (Window w : Window.getWindows()) {
			AbstractButton b = find(w, AbstractButton.class, text);
			if (b != null && b.isShowing()) {
				return b;
			}
		}
		throw new AssertionError("no popup item " + text);
	}

	static <T> T dialogWith(Class<T> type) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w != frame) {
				T found = find(w, type, null);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static <T> T find(Component c, Class<T> type, String text) {
		// When text is not null, the type must be a button type, because the component is cast to
		// AbstractButton. An invisible match is not returned, but its children are still searched
		// depth first.
		if (type.isInstance(c) && c.isVisible() && (text == null || text.equals(((AbstractButton) c).getText()))) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static <T> T on(Callable<T> call) throws Exception {
		// Single-element arrays carry the result and the exception out of the lambda, whose
		// captured variables must be effectively final.
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		// Checked exceptions from the call are rethrown on the test thread. Errors such as failed
		// assertions are not caught here, so invokeAndWait reports them wrapped in an
		// InvocationTargetException.
		if (failure[0] != null) {
			throw failure[0];
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	static <T> T waitFor(Callable<T> what) throws Exception {
		// Up to 100 tries 100 ms apart, about ten seconds, before the wait gives up.
		for (int i = 0; i < 100; i++) {
			T t = on(what);
			if (t != null) {
				return t;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}
}
