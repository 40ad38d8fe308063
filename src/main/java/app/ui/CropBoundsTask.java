/*
 * Sizes the crop overlay to the full size of the preview's scrolled view. CropPanel queues it with
 * invokeLater so that the view has a size by then.
 */
package app.ui;

import javax.swing.JViewport;

class CropBoundsTask implements Runnable {
	final CropPanel cropView;

	CropBoundsTask(CropPanel cropView) {
		super();
		this.cropView = cropView;
	}

	/**
	 * 将裁剪框的大小设为视图大小
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		JViewport view = cropView.previewComponent.getScrollPane().getViewport();
		cropView.overlay.setBounds(0, 0, view.getViewSize().width, view.getViewSize().height);
	}
}
