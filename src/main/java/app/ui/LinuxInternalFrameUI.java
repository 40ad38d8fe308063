/*
 * Each internal frame gets its own delegate, bound to that frame when Swing asks for one.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The look and feel's delegate for InternalFrame components.
 */
public class LinuxInternalFrameUI extends BasicInternalFrameUI {

	public LinuxInternalFrameUI(JInternalFrame frame) {
		super(frame);
	}

	public static ComponentUI createUI(JComponent c) {
		// Any component that is not a JInternalFrame fails here with a ClassCastException.
		return new LinuxInternalFrameUI((JInternalFrame) c);
	}
}
