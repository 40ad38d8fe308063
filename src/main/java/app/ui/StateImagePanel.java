/*
 * Draws the owner's selected image, shrunk to fit the panel but never enlarged, and centred. It
 * also places the owner's annotation indicator over the image. updateLayout works out the zoom and
 * the top-left corner from the panel's current size. Both doLayout and paintComponent call it, and
 * the getters expose those values for mapping image points to the panel.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * Shows the selected state's image, scaled down to the viewer's width (never up) and centred, and
 * places the annotation indicator on it.
 */
class StateImagePanel extends JPanel {
	final WireframeEditor owner;
	private double zoom = 1;
	private double destX;
	private double destY;

	StateImagePanel(WireframeEditor owner) {
		super(null);
		this.owner = owner;
		setOpaque(false);
	}

	public Dimension getPreferredSize() {
		Image image = owner.selectedImage;
		if (image == null) {
			return new Dimension(300, 225);
		}
		int width = getParent() == null || getParent().getWidth() <= 20 ? image.getWidth(null) : getParent().getWidth() - 20;
		double scale = Math.min(1, (double) width / image.getWidth(null));
		return new Dimension((int) (image.getWidth(null) * scale), (int) (image.getHeight(null) * scale));
	}

	/** Works out the image's scale and place for the panel's size, and places the indicator. */
	void updateLayout() {
		Image image = owner.selectedImage;
		if (image == null || image.getWidth(null) <= 0) {
			zoom = 1;
			destX = 0;
			destY = 0;
			return;
		}
		int w = image.getWidth(null);
		int h = image.getHeight(null);
		// Fits both dimensions and caps the zoom at 1. For example, a 400x300 panel and an 800x400
		// image give min(0.5, 0.75) = 0.5, so the image is drawn 400x200 at (0, 50).
		zoom = Math.min(1, Math.min((double) getWidth() / w, (double) getHeight() / h));
		destX = (getWidth() - w * zoom) / 2;
		destY = (getHeight() - h * zoom) / 2;
		Highlight highlight = owner.getSelectedDrawable();
		if (highlight != null && owner.stateInfo != null) {
			Rectangle target = highlight.getTargetBounds();
			Rectangle bounds = highlight.getViewBounds();
			// The target's offset inside its view, shifted by the owner's offset, is scaled by the
			// zoom and added to the image's corner.
			int x = (int) (destX + (target.x - bounds.x + owner.getOffsetX()) * zoom);
			int y = (int) (destY + (target.y - bounds.y + owner.getOffsetY()) * zoom);
			Dimension size = owner.indicator.getPreferredSize();
			owner.indicator.setBounds(x, y, size.width, size.height);
		}
	}

	public void doLayout() {
		updateLayout();
	}

	double getZoom() {
		return zoom;
	}

	double getDestX() {
		return destX;
	}

	double getDestY() {
		return destY;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		updateLayout();
		Image image = owner.selectedImage;
		if (image != null) {
			g.drawImage(image, (int) destX, (int) destY, (int) (image.getWidth(null) * zoom), (int) (image.getHeight(null) * zoom), this);
		}
	}
}
