package app.ui;

/**
 * A figure drawn as a line through the points of its path (relative to the figure's origin).
 */
public interface LineFigure extends Figure {

	/**
	 * Consecutive points are joined by straight segments when drawn.
	 */
	LinePath getPath();
}
