package app.ui;

/**
 * A view join seen from one of its tables: the left side is that table. Seen from the join's to
 * table the sides swap, and so do LEFT/RIGHT and the direction of the comparison. The target is
 * the join itself, so that each join is written once.
 */
public class JoinRelation {
	final Object target;
	private final ViewJoin join;
	private final boolean fromSide;

	public JoinRelation(ViewSqlGenerator generator, ViewJoin join, boolean fromSide) {
		this.join = join;
		this.fromSide = fromSide;
		// Both relations of a join have the join as their target, so a check on the target sees
		// the join once.
		this.target = join;
	}

	public ViewTable getLeftTable() {
		return fromSide ? join.getFromTable() : join.getToTable();
	}

	public ViewTable getRightTable() {
		return fromSide ? join.getToTable() : join.getFromTable();
	}

	public DbColumn getLeftColumn() {
		return (DbColumn) (fromSide ? join.getFromColumn() : join.getToColumn());
	}

	public DbColumn getRightColumn() {
		return (DbColumn) (fromSide ? join.getToColumn() : join.getFromColumn());
	}

	public int getJoinType() {
		int type = join.getJoinType();
		if (!fromSide && (type == 1 || type == 2)) {
			// Only types 1 and 2 swap, since 3 - 1 = 2 and 3 - 2 = 1. Other types stay the same
			// from either side.
			return 3 - type;
		}
		return type;
	}

	public int getOperator() {
		int operator = join.getExpression();
		if (!fromSide && operator >= 2) {
			// From the to side, 2 becomes 4, 3 becomes 5, 4 becomes 2 and 5 becomes 3. Values
			// under 2 stay. A value over 5 throws ArrayIndexOutOfBoundsException.
			return new int[] { 4, 5, 2, 3 }[operator - 2];
		}
		return operator;
	}
}
