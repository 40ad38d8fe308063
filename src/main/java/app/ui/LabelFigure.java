package app.ui;

import java.awt.Dimension;

/**
 * A figure that shows a label: the size its text wants.
 */
public interface LabelFigure extends Figure {

	Dimension getPreferredLabelSize();
}
