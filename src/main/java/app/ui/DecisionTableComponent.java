package app.ui;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;

/**
 * An editor whose content can be exported or printed as an image.
 */
public interface DecisionTableComponent {

	int getContentWidth();

	int getContentHeight();

	int getImageMarginX();

	int getImageMarginY();

	float getImageScale();

	Image renderImage(ElementView selectedElement, boolean showCheckbox);

	void paintTo(Graphics g, Container c);

	void paintForExport(Graphics g, int width, int height, Container container);
}
