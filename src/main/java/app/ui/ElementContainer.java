package app.ui;

/**
 * A row of a table editor: the column (or view column) it shows, named, with "PK" before a primary
 * key column's name and "FK" before a foreign key column's.
 */
class ElementContainer {
	private final MetaModelElement element;

	ElementContainer(MetaModelElement element) {
		this.element = element;
	}

	/**
	 * The cast throws ClassCastException if the element is not also a ModelElement.
	 */
	ModelElement getElement() {
		return (ModelElement) element;
	}

	String getText() {
		String mark = "";
		// A key that is both primary and foreign shows only "PK", since that test comes first.
		if (element instanceof DbColumn && ((DbColumn) element).isPrimaryKey()) {
			mark = "PK ";
		} else if (DbModelUtils.isForeignKey(element)) {
			mark = "FK ";
		}
		return mark + element.getName();
	}
}
