package app.ui;

/**
 * A diagram that shows a data model.
 */
public interface DataModelTarget extends DiagramTarget {
	ModelElement getDataModel();
}
