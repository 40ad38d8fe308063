package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * 将图表渲染为图片，可按选定区域裁剪
 */
public class DiagramImageRenderer {
	/**
	 * Renders the whole diagram, then crops it to selectedRect, given in diagram coordinates; a
	 * null rect returns the full image.
	 */
	public static BufferedImage renderDiagramImage(EditorTool diagram, WireframeState selectedState, Rectangle selectedRect) {
		ElementView view = new ElementView();
		
		view.diagram = diagram;
		view.quality = 6;
		view.showGrid = true;
		view.showLabels = true;
		
		Rectangle viewBounds = new Rectangle();
		// render() fills viewBounds with the diagram's origin, which is used below to shift the
		// crop into image pixels.
		view.bounds = viewBounds;
		
		if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
			OverviewMode mode = new OverviewMode();
			mode.setEnabled(true);
			mode.setState(selectedState);
			view.overviewMode = mode;
		}
		
		BufferedImage renderImage = (BufferedImage) diagram.getRenderer().render(view);
		
		if (selectedRect != null) {
			// Works on a copy so the caller's rectangle is not changed.
			selectedRect = new Rectangle(selectedRect);
			// For example, if the bounds start at (100, 50), a rect at (120, 60) becomes (20, 10)
			// in the image.
			selectedRect.translate(-viewBounds.x, -viewBounds.y);
			
			if (selectedRect.x < 0) {
				selectedRect.x = 0;
			}
			
			if (selectedRect.y < 0) {
				selectedRect.y = 0;
			}
			
			// Clamps the rect to the image so the copy never reads past its edges.
			if (selectedRect.x + selectedRect.width > renderImage.getWidth(null)) {
				selectedRect.width = renderImage.getWidth(null) - selectedRect.x;
			}
			
			if (selectedRect.y + selectedRect.height > renderImage.getHeight(null)) {
				selectedRect.height = renderImage.getHeight(null) - selectedRect.y;
			}
			
			BufferedImage croppedImage = new BufferedImage(selectedRect.width, selectedRect.height, renderImage.getType());
			Graphics2D g2d = croppedImage.createGraphics();
			g2d.drawImage(renderImage,
					0, 0, selectedRect.width, selectedRect.height,
					selectedRect.x, selectedRect.y,
					selectedRect.x + selectedRect.width,
					selectedRect.y + selectedRect.height,
					null);
			g2d.dispose();
			
			renderImage = croppedImage;
		}
		
		return renderImage;
	}
}
