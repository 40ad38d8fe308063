package app.ui;

/**
 * A figure whose label may be hidden.
 */
public interface VisibilityFigure extends Figure {

	/**
	 * False when the figure's label is hidden.
	 */
	boolean isLabelShown();
}
