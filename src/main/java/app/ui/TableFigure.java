package app.ui;

/**
 * The figure of a database table: a box whose top edge the highlighter scrolls to.
 */
public class TableFigure extends NodeFigure {

	/**
	 * Only hands the editor and the figure type on to NodeFigure.
	 */
	public TableFigure(EditorTool diagram, FigureType type) {
		super(diagram, type);
	}
}
