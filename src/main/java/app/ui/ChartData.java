package app.ui;

import com.vp.plugin.model.IModelElement;

/**
 * A chart's content: its row and column elements and, a row and column each, its cells.
 */
public class ChartData {

	private final IModelElement[] rows;
	private final IModelElement[] columns;
	private final ChartCell[][] cells;

	/**
	 * cells[i][j] belongs to rows[i] and columns[j]; the arrays are kept as given, not copied.
	 */
	public ChartData(IModelElement[] rows, IModelElement[] columns, ChartCell[][] cells) {
		this.rows = rows;
		this.columns = columns;
		this.cells = cells;
	}

	public IModelElement[] getRows() {
		return rows;
	}

	public IModelElement[] getColumns() {
		return columns;
	}

	public ChartCell[][] getCells() {
		return cells;
	}
}
