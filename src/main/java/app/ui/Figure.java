package app.ui;

/**
 * A diagram shape as it lies on a canvas: the shape's bounds in canvas coordinates.
 */
public interface Figure {

	/** The figure that is drawn for this one (itself for plain figures). */
	Figure getDisplayedFigure();

	/**
	 * FigureSelection matches figures to the selected shapes by identity with this model.
	 */
	DiagramShape getElementModel();

	/**
	 * The left edge in canvas coordinates.
	 */
	int getX();

	int getY();

	int getWidth();

	int getHeight();

	int getCenterX();

	int getCenterY();

	boolean isSelectable();
}
