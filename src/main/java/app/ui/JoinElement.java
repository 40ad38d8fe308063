package app.ui;

/**
 * The diagram element of a join connector of a view editor diagram: it stands for a view join.
 */
public class JoinElement extends ProxyLink {

	public ViewJoin getJoin() {
		return (ViewJoin) getModelElement();
	}

	public ViewTable getFromTable() {
		// Gives null when the element has no join. A model of another type fails in the cast in
		// getJoin.
		return getJoin() == null ? null : getJoin().getFromTable();
	}

	public ViewTable getToTable() {
		return getJoin() == null ? null : getJoin().getToTable();
	}
}
