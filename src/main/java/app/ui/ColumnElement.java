package app.ui;

/**
 * A column of a table shown in the project (say an action column of a decision table): its name
 * and its width, kept for undo in the element's properties.
 */
public class ColumnElement extends MetaModelElement {

	public ColumnElement(ViewElementSource source) {
		super(source);
	}

	public int getWidth() {
		return getModelPropertyAsInt("width");
	}

	public void setWidth(int width) {
		setModelPropertyAsInt("width", width);
	}
}
