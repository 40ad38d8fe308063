package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.SwingUtilities;

/**
 * Fits the crop box's area to the view again when the crop view is resized.
 */
class OverlayResizeListener extends ComponentAdapter {
	final CropPanel cropView;

	OverlayResizeListener(CropPanel cropView) {
		this.cropView = cropView;
	}

	public void componentResized(ComponentEvent e) {
		// Run later on the event thread, after the events queued with the resize.
		SwingUtilities.invokeLater(new CropBoundsTask(cropView));
	}
}
