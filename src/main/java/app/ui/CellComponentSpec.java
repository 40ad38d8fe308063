package app.ui;

import javax.swing.JTable;

/**
 * The value of a table cell that shows and edits a list property of an element: the editor
 * component is made by createEditor.
 */
public abstract class CellComponentSpec {
	private final ListProperty property;

	public CellComponentSpec(ListProperty property) {
		this.property = property;
	}

	/** The panel that shows (enabled: edits) the list in the cell. */
	public abstract ModelElementListPanel createEditor(ModelContext3 modelContext, JTable table, int row, int column,
			boolean enabled, EditorTool toolStrip);

	public ModelProperty getOwner() {
		return property;
	}

	public MetaModelElement getOwnerElement() {
		// The property's element must be a MetaModelElement, or the cast fails.
		return (MetaModelElement) property.getElement();
	}

	/** True when the element holds the list already. */
	public boolean isResolved() {
		// True for a list value even when that list is empty.
		return property.getValue() instanceof MetaModelElementList;
	}

	public MetaModelElement[] getElements() {
		MetaModelElementList list = property.getList();
		// A null list gives an empty array, never null.
		return list == null ? new MetaModelElement[0] : list.toMetaModelElementArray();
	}

	/** Identifies the cell's list: the element and the property. */
	public String getKey() {
		// Example: element id "E1" and property "items" give "E1.items".
		return property.getElement().getId() + "." + property.getName();
	}
}
