/*
 * Applies the slider value as the preview scale, with 100 meaning 1.0 and 150 meaning 1.5. It then
 * sizes the crop overlay to the view's new size and passes the overlay the same scale.
 */
package app.ui;

import javax.swing.JSlider;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomSliderListener implements ChangeListener {
	final JSlider slider;
	final CropPanel cropView;

	ZoomSliderListener(CropPanel cropView, JSlider slider) {
		super();
		this.cropView = cropView;
		this.slider = slider;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */

	public void stateChanged(ChangeEvent e) {
		// Collapsing the overlay before rescaling means its new bounds come only from the view
		// size after the scale change.
		cropView.overlay.setBounds(0, 0, 0, 0);
		cropView.previewComponent.setScale(slider.getValue() / 100f);
		JViewport view = cropView.previewComponent.getScrollPane().getViewport();
		cropView.overlay.setBounds(0, 0, view.getViewSize().width, view.getViewSize().height);
		cropView.overlay.setScale(slider.getValue() / 100f);
	}
}
