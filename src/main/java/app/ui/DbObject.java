package app.ui;

/**
 * A named object of a data model (table, view or column). The view joins that start or end at it
 * are kept in properties, so undo restores them; its relationships are those of every element.
 */
public class DbObject extends ModelElement implements NamedElement {

	public DbObject(ViewElementSource source) {
		super(source);
	}

	private ViewJoinList joinList(String property, boolean create) {
		ViewJoinList list = (ViewJoinList) getModelProperty(property);
		// Lists are created on request only, so reading with create false never adds a property.
		if (list == null && create) {
			list = new ViewJoinList();
			setModelProperty(property, list);
		}
		return list;
	}

	public ViewJoinList getFromViewJoinList(boolean create) {
		return joinList("fromViewJoins", create);
	}

	public ViewJoinList getToViewJoinList(boolean create) {
		return joinList("toViewJoins", create);
	}
}
