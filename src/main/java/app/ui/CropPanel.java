/*
 * Shows a fresh view of the diagram with a CropOverlay on top, a Back button and a zoom slider
 * from 10 to 200 percent. For wireframe views it applies the selected state and keeps the view
 * offset in unscaled units, so getSelectedRectangle can shift the overlay rectangle by it.
 * ZoomSliderListener and SliderSyncListener keep the slider, the view scale and the overlay in
 * step. disposeView releases the view.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

/**
 * 裁剪视图，提供裁剪框和调整显示比例的JSlider
 */
public class CropPanel extends JPanel {
	CropOverlay overlay;
	private Point viewOffset;
	DiagramView previewComponent;

	/**
	 * 裁剪的视图界面
	 */
	public CropPanel(EditorTool diagram, WireframeState selectedState, ActionListener listener) {
		setLayout(new BorderLayout(0, 6));
		Messages messages = Messages.get();
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(messages.translate("Preview")), PanelBorders.previewBorder));

		previewComponent = DiagramViews.get().create(diagram);//创建diagram的视图
		if (previewComponent instanceof WireframeView) {
			WireframeView wireframeComponent = (WireframeView) previewComponent;//WireframeView为线框的自定义编辑组件
			if (selectedState != null) {
				wireframeComponent.setState(selectedState.getState());
			}

			viewOffset = wireframeComponent.getViewOffset();
			
			float scale = previewComponent.getScale();
			// Converts the offset to unscaled units: an offset of (120, 60) at scale 2 becomes
			// (60, 30), with Point rounding to integers.
			viewOffset.setLocation(viewOffset.x / scale, viewOffset.y / scale);
		}

		// Starting at scale 1 matches the slider's start value of 100 and the unscaled offset
		// above.
		previewComponent.setScale(1f);

		overlay = new CropOverlay();
		SwingUtilities.invokeLater(new CropBoundsTask(this));//为了检视内容，提供裁剪框
		previewComponent.addOverlay(overlay);
		add(previewComponent, BorderLayout.CENTER);

		JPanel backRow = new JPanel(new BorderLayout(0, 0));

		JButton backButton = new JButton(messages.translate("Back"));
		backButton.setPreferredSize(new Dimension(75, backButton.getPreferredSize().height));
		backButton.addActionListener(listener);
		backRow.add(backButton, BorderLayout.WEST);

		final JSlider zoomSlider = new JSlider(10, 200, 100);
		// External diagrams keep their scale, so their slider is disabled.
		if (diagram instanceof ExternalDiagram) {
			zoomSlider.setEnabled(false);
		}
		zoomSlider.addChangeListener(new ZoomSliderListener(this, zoomSlider));//内容拖动条、改变比例
		previewComponent.addPropertyChangeListener(new SliderSyncListener(this, zoomSlider));//图形比例缩放
		backRow.add(zoomSlider, BorderLayout.EAST);

		add(backRow, BorderLayout.SOUTH);

		addComponentListener(new OverlayResizeListener(this));
	}

	/**
	 * 返回当前选择的矩形区域
	 * @return
	 */
	public Rectangle getSelectedRectangle() {
		if (overlay.getRectangle() != null) {
			Rectangle croppedRect = new Rectangle(overlay.getRectangle());

			if (viewOffset != null) {
				// Moves the overlay rectangle into diagram coordinates: an overlay at (100, 50)
				// with offset (60, 30) gives (40, 20). The overlay's own rectangle is copied first
				// and left unchanged.
				croppedRect.translate(-viewOffset.x, -viewOffset.y);
			}

			return croppedRect;
		}

		// Null when the overlay holds no rectangle; onOk then attaches the diagram uncropped.
		return null;
	}

	/**
	 * 视图销毁
	 */
	public void disposeView() {
		previewComponent.dispose();
	}

}
