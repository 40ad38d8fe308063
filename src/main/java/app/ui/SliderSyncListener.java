package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSlider;

/**
 * Keeps the crop view's zoom slider at the preview's scale when the scale changes.
 */
class SliderSyncListener implements PropertyChangeListener {
	final CropPanel cropView;
	final JSlider slider;

	SliderSyncListener(CropPanel cropView, JSlider slider) {
		this.cropView = cropView;
		this.slider = slider;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if ("scale".equals(evt.getPropertyName())) {
			// The slider counts in percent: a scale of 1.25 becomes 125.
			slider.setValue(Math.round(cropView.previewComponent.getScale() * 100));
		}
	}
}
