package app.ui;

import java.awt.Point;

/**
 * The figure of a view join's connector: painted by its type's JoinLinePainter, with the join's
 * type icon at the middle of the line.
 */
public class JoinLinkFigure extends LinkFigure {
	/**
	 * Shared by all join figures, so they all paint with one painter.
	 */
	private static final JoinConnectionType TYPE = new JoinConnectionType();

	public JoinLinkFigure(JoinConnection connection) {
		super(connection);
	}

	@Override
	public LinkPainter getPainter() {
		return TYPE.getPainter();
	}

	/**
	 * Ends the join at the column: its from column when the column is one of the from table's entity
	 * table, else its to column.
	 */
	public void setColumn(DbColumn column) {
		ViewJoin join = (ViewJoin) getModel();
		ViewTable from = join.getFromTable();
		// Entity tables are compared by identity. A null column, or a join without a from table,
		// always sets the to column.
		if (column != null && from != null && from.getTable() == column.getTable()) {
			join.setFromColumn(column);
		} else {
			join.setToColumn(column);
		}
	}

	/** The middle of the line, where the join's icon goes. */
	public Point getJoinPoint() {
		// Integer halves: ends at x 3 and x 8 give x 5.
		return new Point((getStartX() + getEndX()) / 2, (getStartY() + getEndY()) / 2);
	}
}
