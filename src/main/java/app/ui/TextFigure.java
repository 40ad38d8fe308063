package app.ui;

/**
 * The figure of a free text on a diagram: a box whose top edge the highlighter scrolls to.
 */
public class TextFigure extends NodeFigure {

	public TextFigure(EditorTool diagram, FigureType type) {
		// All behaviour is NodeFigure's; only the type given differs.
		super(diagram, type);
	}
}
