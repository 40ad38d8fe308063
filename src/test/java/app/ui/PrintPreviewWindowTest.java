/*
 * Exercises the print preview opened from the main window's File menu over a project of two class
 * diagrams, Orders and Billing, each holding one class shape at (40, 30). start installs that
 * project and builds the window on the Swing thread, and stop closes the diagrams and restores the
 * earlier project, so every test shares one window and one project. Checks on Swing state run
 * inside blocks passed to on. Any button that opens a modal dialog is clicked through invokeLater,
 * and the dialog is then found by polling with waitFor and inWindows, because showing a modal
 * dialog blocks the code that shows it.
 */
package app.ui;

import static app.ui.ImageExportWindowTest.find;
import static app.ui.ImageExportWindowTest.on;
import static app.ui.ImageExportWindowTest.waitFor;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** File > Print: the print preview of the project's diagrams, its controls, and printing its pages. */
class PrintPreviewWindowTest {
	/**
	 * Main window shared by all tests; inWindows leaves it out when searching for dialogs.
	 */
	static JFrame frame;
	/**
	 * Project context that was current before the tests, put back by stop.
	 */
	static ModelContext2 before;

	@BeforeAll
	static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Workbench workbench = AppContext.getInstance().getWorkbench();
			before = workbench.getProjectContext();
			// The test project replaces the current one before the window is created; project
			// below reads it back from the workbench.
			workbench.setProjectContext(new ModelContext2());
			frame = Launcher.createWindow();
			frame.setVisible(true);
			ModelContext2 project = workbench.getProjectContext();
			for (String name : new String[] { "Orders", "Billing" }) {
				EditorTool d = new EditorTool(name, "ClassDiagram");
				d.setName(name);
				ModelElement e = project.getDiagramContext().createElement("Class");
				e.setName(name);
				DiagramShape s = new DiagramShape(project.getDiagramContext().newId(), e);
				s.setLocation(new Point(40, 30));
				d.addShape(s);
				project.addDiagram(d);
			}
			// Only Orders is opened in an editor, yet the preview below still shows a page for
			// each of the two diagrams.
			DiagramManager.getInstance().openDiagram(project.getDiagrams()[0]);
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
	void filePrintShowsPreviewWhoseControlsShapeThePrintedPages() throws Exception {
		PrintPreviewPanel panel = openPreview();
		on(() -> {
			// One preview page per diagram in the project, Orders and Billing.
			assertEquals(2, panel.multiPages.length);
			// Header and footer: edited in their card, then set on every page.
			panel.headerFooterToggle.doClick();
			panel.headerFooterEditor.header[1].setText("Plan");
			panel.headerFooterToggle.doClick();
			assertEquals("Plan", panel.multiPages[1].getHeader()[1]);
			// Margin adjustment hides the toolbar while it lasts and moves the content.
			panel.adjustMarginToggle.doClick();
			assertFalse(panel.toolbar.isVisible());
			// An x offset of 36 at a scale of 100 decides where the class lands on the printed
			// page, which the pixel probe below checks.
			panel.marginAdjuster.xSpinner.setValue(36);
			panel.marginAdjuster.scaleSpinner.setValue(100);
			panel.adjustMarginToggle.doClick();
			assertTrue(panel.toolbar.isVisible() && panel.pageSetupButton.isEnabled());

			PageFormat pf = panel.settings.getPageFormat();
			Printable printable = panel.onePageView.getPrintable();
			BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			// With two diagrams in the preview, page index 0 exists and index 2 does not.
			assertEquals(Printable.PAGE_EXISTS, printable.print(page.createGraphics(), pf, 0));
			assertEquals(Printable.NO_SUCH_PAGE, printable.print(page.createGraphics(), pf, 2));
			// Pixel probe: the imageable origin plus the 36 offset plus the shape's x of 40, plus
			// 5 to land inside the shape; y adds the shape's 30 and 5. The class fill colour is
			// expected there, but not 10 pixels to the left, at x 35 relative to the content,
			// which is left of the shape's edge at 40.
			int x = (int) pf.getImageableX() + 36 + 40 + 5, y = (int) pf.getImageableY() + 30 + 5;
			assertEquals(new Color(255, 255, 220).getRGB(), page.getRGB(x, y));
			assertNotEquals(new Color(255, 255, 220).getRGB(), page.getRGB(x - 10, y));

			panel.clipMarksButton.doClick();
			assertTrue(panel.settings.isClipEnabled());
			// Once clip marks are on, the button's tooltip switches to the action that hides them.
			assertEquals("Hide Clip Marks on Page", panel.clipMarksButton.getToolTipText());
			panel.showGridButton.doClick();
			assertTrue(panel.settings.isGridEnabled());
			return null;
		});

		// Options: leaving a diagram out leaves its page out.
		SwingUtilities.invokeLater(panel.showOptionsButton::doClick);
		// The options window is found among showing windows by its panel; an empty class suffix
		// accepts any window class.
		OptionsPanel options = waitFor(() -> inWindows(OptionsPanel.class, null, ""));
		on(() -> {
			// Unticking Billing drops the preview to one page, and the custom view shown through
			// extraButton also holds a single page.
			find(options, AbstractButton.class, "Billing").doClick();
			assertEquals(1, panel.multiPages.length);
			SwingUtilities.getWindowAncestor(options).dispose();
			panel.extraButton.doClick();
			assertEquals(1, panel.customView.getPages().length);
			return null;
		});

		// Print: through the print dialog to a PostScript stream service.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		on(() -> {
			// Printing goes to an in-memory PostScript stream so the output can be read back,
			// which requires at least one stream print service for that format.
			panel.printerJob.setPrintService(PrinterJob.lookupStreamPrintServices("application/postscript")[0].getPrintService(out));
			return null;
		});
		SwingUtilities.invokeLater(panel.printButton::doClick);
		// The print dialog's class name ends in ServiceDialog, and its Print button starts the
		// job.
		AbstractButton print = waitFor(() -> inWindows(AbstractButton.class, "Print", "ServiceDialog"));
		on(() -> {
			print.doClick();
			return null;
		});
		// Polls until the end-of-file marker is in the stream, so the job is finished. ISO-8859-1
		// maps each byte to one character, so any output decodes. Page 1 with no page 2 matches
		// the single diagram left selected.
		String ps = waitFor(() -> out.toString("ISO-8859-1").contains("%%EOF") ? out.toString("ISO-8859-1") : null);
		assertTrue(ps.contains("%%Page: 1 1") && !ps.contains("%%Page: 2"), ps);

		// Reset Size gives the default size, and the next preview opens at the size it had before.
		Window dialog = on(() -> {
			Window w = SwingUtilities.getWindowAncestor(panel);
			w.setSize(700, 500);
			// Reset Size takes the window from 700 by 500 to the default 920 by 680.
			panel.resetSizeButton.doClick();
			assertEquals(new Dimension(920, 680), w.getSize());
			w.dispose();
			return w;
		});
		// The next preview gets a new window rather than the disposed one, sized 700 by 500 rather
		// than the 920 by 680 the reset gave.
		PrintPreviewPanel next = openPreview();
		on(() -> {
			Window w = SwingUtilities.getWindowAncestor(next);
			assertNotSame(dialog, w);
			assertEquals(new Dimension(700, 500), w.getSize());
			w.dispose();
			return null;
		});
	}

	@Test
	void previewPagesAreLaidOutAsPagesOfTheDocumentEachWithItsDiagramsPrintItem() throws Exception {
		PrintPreviewPanel panel = openPreview();
		on(() -> {
			// Each preview page's parent is the document layout. Pages run vertically in the order
			// Orders then Billing, and findNextPage returns null after the last page.
			PageContainerItem layout = (PageContainerItem) panel.multiPages[0].getParent();
			assertFalse(layout.getContainer().isHorizontal());
			assertSame(panel.multiPages[0], layout.getFirstPage());
			assertSame(panel.multiPages[1], layout.findNextPage(panel.multiPages[0]));
			assertNull(layout.findNextPage(panel.multiPages[1]));
			// The first child item of the Billing page is the viewer node for its diagram.
			ViewerNode node = (ViewerNode) panel.multiPages[1].getChildItems()[0];
			assertEquals("Billing", node.getViewerName());
			// Margins are on in the settings, so the node prints its page (an options item) with it.
			assertTrue(node.getMarginsEnabled());
			assertSame(panel.multiPages[1], node.getSubItems()[0]);
			assertNull(node.getLinkedItem());
			SwingUtilities.getWindowAncestor(panel).dispose();
			return null;
		});
	}

	@Test
	void pageSetupOffersToRestoreAFormatThatLeavesUnder30PercentPrintable() throws Exception {
		PrintPreviewPanel panel = openPreview();
		PageFormat old = on(() -> {
			panel.printerJob.setPrintService(PrinterJob.lookupStreamPrintServices("application/postscript")[0]
					.getPrintService(new ByteArrayOutputStream()));
			return panel.settings.getPageFormat();
		});
		SwingUtilities.invokeLater(panel.pageSetupButton::doClick);
		// Page setup opens a modal ServiceDialog too; its OK button is located once the dialog
		// shows.
		AbstractButton ok = waitFor(() -> inWindows(AbstractButton.class, "OK", "ServiceDialog"));
		on(() -> {
			// Margins of 3.5 inches each side leave under 30% of the width printable.
			Container margins = find(SwingUtilities.getWindowAncestor(ok), JFormattedTextField.class, null).getParent();
			// The margin fields are the formatted text fields sharing a parent with the first one
			// found, and those with z-order under 4 are taken. Each is set to 3.5, committed and
			// fired so the dialog picks up the value before OK.
			for (Component c : margins.getComponents()) {
				if (c instanceof JFormattedTextField && margins.getComponentZOrder(c) < 4) {
					((JFormattedTextField) c).setText("3.5");
					((JFormattedTextField) c).commitEdit();
					((JFormattedTextField) c).postActionEvent();
				}
			}
			ok.doClick();
			return null;
		});
		// Accepting the narrow format raises a confirmation whose message warns that the imageable
		// area is very small.
		JOptionPane question = waitFor(() -> inWindows(JOptionPane.class, null, ""));
		on(() -> {
			assertTrue(question.getMessage().toString().contains("imageable area is very small"));
			// Answering yes brings back the earlier format, so the imageable width below equals
			// the one read before the dialog, within 0.01.
			question.setValue(JOptionPane.YES_OPTION);
			return null;
		});
		on(() -> {
			assertEquals(old.getImageableWidth(), panel.settings.getPageFormat().getImageableWidth(), 0.01);
			SwingUtilities.getWindowAncestor(panel).dispose();
			return null;
		});
	}

	static PrintPreviewPanel openPreview() throws Exception {
		return openPreview(frame);
	}

	/** File > Print of the main window. */
	static PrintPreviewPanel openPreview(JFrame frame) throws Exception {
		// Opens the File menu and clicks each item whose action is a cifm. This is posted with
		// invokeLater so the caller is not held while the preview shows, and the panel is then
		// awaited.
		SwingUtilities.invokeLater(() -> {
			JMenu file = frame.getJMenuBar().getMenu(0);
			file.doClick(0);
			for (Component c : file.getMenuComponents()) {
				if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof cifm) {
					((JMenuItem) c).doClick(0);
				}
			}
		});
		return waitFor(() -> inWindows(PrintPreviewPanel.class, null, ""));
	}

	/** The first component of the type in a window (other than the main one) whose class name ends so. */
	static <T> T inWindows(Class<T> type, String text, String windowClass) {
		// Only showing windows other than the main frame are searched, in the order
		// Window.getWindows gives. The first match is returned, and null while nothing matches
		// lets waitFor keep polling.
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w != frame && w.getClass().getName().endsWith(windowClass)) {
				T found = find(w, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
