package app.ui;

/**
 * The state of a view join: the joined columns, the join type (0 inner, 1 left, 2 right, 3 full
 * outer) and the expression comparing the columns (0 =, 1 <>, 2 <, 3 <=, 4 >, 5 >=).
 */
public class ViewJoinBase extends SimpleRelationshipModel {

	public ViewJoinBase(ViewJoinSource source) {
		super(source);
	}

	public DbObject getFromColumn() {
		// Column links live in properties, so undo can restore them.
		return (DbObject) getModelProperty("fromColumn");
	}

	public DbObject getToColumn() {
		return (DbObject) getModelProperty("toColumn");
	}

	protected void assignFromColumn(DbObject column) {
		setModelProperty("fromColumn", column);
	}

	protected void assignToColumn(DbObject column) {
		setModelProperty("toColumn", column);
	}

	public int getJoinType() {
		// Join type: 0 inner, 1 left, 2 right, 3 full outer.
		return getModelPropertyAsInt("type");
	}

	public void setJoinType(int value) {
		setModelProperty("type", value);
	}

	/** The comparison of the joined columns: 0 =, 1 <>, 2 <, 3 <=, 4 >, 5 >=. */
	public int getExpression() {
		return getModelPropertyAsInt("expression");
	}

	public void setExpression(int value) {
		setModelProperty("expression", value);
	}

	/** Joins two view tables on a column of each. */
	public static ViewJoin createViewJoin(ModelContext3 context, ViewTable from, DbColumn fromColumn, ViewTable to, DbColumn toColumn, int type) {
		// The type name must match what the context makes, or the cast fails.
		ViewJoin join = (ViewJoin) context.createElement("DBViewJoin");
		// Both tables are set before their columns. The expression is not set here.
		join.setFromTable(from);
		join.setToTable(to);
		join.setFromColumn(fromColumn);
		join.setToColumn(toColumn);
		join.setJoinType(type);
		return join;
	}
}
