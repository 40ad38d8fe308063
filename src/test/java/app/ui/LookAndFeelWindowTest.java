/*
 * Starts the application once and waits up to about ten seconds for its frame. One test checks
 * that UIManager's defaults come from the LinuxLookAndFeel theme scheme and that menus and file
 * choosers use its UI classes. The other opens the connector preview from the first entry of the
 * Format menu and checks pixels of panel snapshots after a drag and after changing the line width,
 * the end arrow and the slider.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The start installs the look and feel; the Format menu opens the connector preview. */
class LookAndFeelWindowTest {

	static JFrame frame;

	@BeforeAll
	static void start() throws Exception {
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		frame = (JFrame) workbench.getWindow();
	}

	@Test
	void installsTheThemedLookAndFeel() throws Exception {
		// The cast fails unless LinuxLookAndFeel is the installed look and feel.
		LinuxLookAndFeel laf = (LinuxLookAndFeel) UIManager.getLookAndFeel();
		ThemeScheme scheme = laf.getThemeScheme();
		assertEquals(scheme.getColorScheme().getControlColor(), UIManager.getColor("control"));
		assertEquals(scheme.getColorScheme().getInfoColor(), UIManager.getColor("info"));
		assertEquals(scheme.getFontScheme().getSecondaryFont(), UIManager.getFont("Menu.font"));
		assertEquals(16, UIManager.getIcon("FileView.directoryIcon").getIconWidth());
		assertInstanceOf(LinuxMenuUI.class, frame.getJMenuBar().getMenu(0).getUI());
		SwingUtilities.invokeAndWait(() -> {
			// The chooser is created on the event thread, and it must have built child components
			// under the theme's chooser UI.
			JFileChooser chooser = new JFileChooser();
			assertInstanceOf(LinuxFileChooserUI.class, chooser.getUI());
			assertTrue(chooser.getComponentCount() > 0);
		});
	}

	@Test
	void connectorPreviewDragsAndRestyles() throws Exception {
		JMenu format = menu("Format");
		// The first component of the Format menu opens the preview, which is then looked for among
		// the windows the frame owns.
		SwingUtilities.invokeLater(() -> ((JMenuItem) format.getMenuComponent(0)).doClick(0));
		JDialog shown = null;
		for (int i = 0; i < 100 && shown == null; i++) {
			Thread.sleep(100);
			for (Window w : frame.getOwnedWindows()) {
				if (w instanceof ConnectorPreviewDialog && w.isShowing()) {
					shown = (JDialog) w;
				}
			}
		}
		JDialog dialog = shown;
		ConnectorPanel panel = find(dialog, ConnectorPanel.class);
		Component end = panel.getComponent(1);
		SwingUtilities.invokeAndWait(() -> {
			// A press at x 20 and a drag to x 50 move the end component 30 pixels to the right,
			// after which its x must be 230.
			end.dispatchEvent(new MouseEvent(end, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, false));
			end.dispatchEvent(new MouseEvent(end, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 20, 1, false));
		});
		assertEquals(230, end.getX());
		// The line runs from (40, 60) to (250, 60); the end's solid arrow fills back to x = 235.
		BufferedImage image = snapshot(panel);
		// At the default width, (240, 64) falls inside the arrow while (240, 70) and the point
		// (100, 62) beside the line stay unpainted.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(240, 64));
		assertNotEquals(Color.BLACK.getRGB(), image.getRGB(240, 70));
		assertNotEquals(Color.BLACK.getRGB(), image.getRGB(100, 62));

		SwingUtilities.invokeAndWait(() -> {
			JSpinner width = find(dialog.getContentPane(), JSpinner.class);
			// Width 6 makes the line cover (100, 62), and choosing no arrow leaves (240, 66)
			// unpainted. The arrow combo box is found by its position, index 3, beside the
			// spinner.
			width.setValue(6);
			((JComboBox) width.getParent().getComponent(3)).setSelectedItem(ArrowRegistry.NONE);
		});
		image = snapshot(panel);
		assertEquals(Color.BLACK.getRGB(), image.getRGB(100, 62));
		assertNotEquals(Color.BLACK.getRGB(), image.getRGB(240, 66));

		// With the slider at 0, the pixel on the line at (100, 60) must come out white.
		SwingUtilities.invokeAndWait(() -> find(dialog.getContentPane(), JSlider.class).setValue(0));
		assertEquals(Color.WHITE.getRGB(), snapshot(panel).getRGB(100, 60));
		SwingUtilities.invokeAndWait(dialog::dispose);
	}

	static JMenu menu(String name) {
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
			if (name.equals(frame.getJMenuBar().getMenu(i).getText())) {
				return frame.getJMenuBar().getMenu(i);
			}
		}
		throw new AssertionError(name);
	}

	static BufferedImage snapshot(Component c) throws Exception {
		// TYPE_INT_RGB has no alpha, so getRGB returns opaque values that compare directly with
		// Color.BLACK and Color.WHITE. Painting runs on the event thread.
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> c.paint(image.getGraphics()));
		return image;
	}
}
