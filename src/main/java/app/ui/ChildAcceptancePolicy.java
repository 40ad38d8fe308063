package app.ui;

/**
 * Which children a column compartment shape takes: the columns of its own table or view.
 */
public class ChildAcceptancePolicy {

	public boolean accepts(DbColumnElement shape, ModelElement child) {
		// The parent is compared by identity, so only columns of this shape's own element are
		// taken.
		return (child instanceof DbColumn || child instanceof ViewColumnModel) && child.getParent() == shape.getModelElement();
	}
}
