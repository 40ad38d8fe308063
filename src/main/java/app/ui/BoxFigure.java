package app.ui;

/**
 * A figure drawn as a box at its bounds.
 */
public interface BoxFigure extends Figure {
}
