package app.ui;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * The look and feel's delegate for file choosers, with the single file pane that FileChooserDefaults
 * configures.
 */
public class LinuxFileChooserUI extends MetalFileChooserUI {

	public LinuxFileChooserUI(JFileChooser chooser) {
		super(chooser);
	}

	/**
	 * Swing calls this by reflection; the component must be a JFileChooser, and each gets its own
	 * delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxFileChooserUI((JFileChooser) c);
	}
}
