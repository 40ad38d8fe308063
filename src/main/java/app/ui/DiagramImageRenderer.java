/*
 * Turns editor content or a diagram into a BufferedImage. The instance methods draw a
 * DecisionTableComponent's content, either onto a new white image scaled inside the component's
 * margins or onto a given Graphics, and they need the component constructor. renderDiagramImage
 * renders a diagram through its own renderer, in overview mode with the chosen state for wireframe
 * types, and can cut out a rectangle.
 */
package app.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * 将图表渲染为图片，可按选定区域裁剪
 */
public class DiagramImageRenderer {
	private DecisionTableComponent component;

	public DiagramImageRenderer() {
	}

	/** Renders an editor's content (say a decision table's) rather than a diagram. */
	public DiagramImageRenderer(DecisionTableComponent component) {
		this.component = component;
	}

	/** The editor's whole content as an image on white, scaled, inside its margins. */
	public BufferedImage render(ElementView selectedElement, boolean showCheckbox) {
		float scale = component.getImageScale();
		int width = component.getContentWidth();
		int height = component.getContentHeight();
		int mx = component.getImageMarginX();
		int my = component.getImageMarginY();
		// A content width of 300 at scale 0.5 with margin 10 gives 150 + 20 = 170 pixels. Math.max
		// keeps each side at least 1, since an image cannot be empty.
		BufferedImage image = new BufferedImage(Math.max(1, (int) (width * scale) + 2 * mx),
				Math.max(1, (int) (height * scale) + 2 * my), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		// Translating before scaling keeps the margins at full size while the content is scaled.
		g.translate(mx, my);
		g.scale(scale, scale);
		component.paintForExport(g, width, height, new javax.swing.JPanel());
		g.dispose();
		return image;
	}

	/** Paints the editor's whole content, laid out in the container when it is hidden. */
	public void paint(Graphics g, Container c) {
		component.paintForExport(g, component.getContentWidth(), component.getContentHeight(), c);
	}

	public static BufferedImage renderDiagramImage(EditorTool diagram, WireframeState selectedState, Rectangle selectedRect) {
		DiagramRenderView view = new DiagramRenderView();
		
		view.diagram = diagram;
		view.quality = 6;
		view.showGrid = true;
		view.showLabels = true;
		
		Rectangle viewBounds = new Rectangle();
		// The renderer gets this rectangle through the view; its x and y are read after rendering
		// to move selectedRect into image coordinates.
		view.bounds = viewBounds;
		
		if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
			OverviewMode mode = new OverviewMode();
			mode.setEnabled(true);
			mode.setState(selectedState);
			view.overviewMode = mode;
		}
		
		BufferedImage renderImage = (BufferedImage) diagram.getRenderer().render(view);
		
		if (selectedRect != null) {
			// Copied so the caller's rectangle is left unchanged.
			selectedRect = new Rectangle(selectedRect);
			// A rectangle at (150, 100) sized 200 by 80, with view bounds at (50, 40), moves to
			// (100, 60). On an image 250 wide, 100 + 200 exceeds 250, so the width below is cut to
			// 150.
			selectedRect.translate(-viewBounds.x, -viewBounds.y);
			
			if (selectedRect.x < 0) {
				selectedRect.x = 0;
			}
			
			if (selectedRect.y < 0) {
				selectedRect.y = 0;
			}
			
			if (selectedRect.x + selectedRect.width > renderImage.getWidth(null)) {
				selectedRect.width = renderImage.getWidth(null) - selectedRect.x;
			}
			
			if (selectedRect.y + selectedRect.height > renderImage.getHeight(null)) {
				selectedRect.height = renderImage.getHeight(null) - selectedRect.y;
			}
			
			// The crop uses the source image's type, so the copy keeps its pixel format.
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
