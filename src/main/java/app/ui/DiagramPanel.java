package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JPanel;

/**
 * The panel that holds the components showing a diagram's elements: the diagram, and the value it
 * shows them through (the column layout of a grid diagram).
 */
public class DiagramPanel extends JPanel {
	private EditorTool diagram;
	private Object value;

	/**
	 * A panel made this way has no diagram. getContext and getStereotypeNames then throw
	 * NullPointerException.
	 */
	public DiagramPanel() {
	}

	public DiagramPanel(EditorTool diagram, Object value) {
		super(new java.awt.BorderLayout());
		this.diagram = diagram;
		this.value = value;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	public Object getValue() {
		return value;
	}

	/** The project the diagram belongs to. */
	public ModelContext2 getContext() {
		return diagram.getProject();
	}

	/** The columns the diagram stores, or null when its value keeps none. */
	public ColumnDefinition[] getColumnDefs() {
		// Any value that is not a ColumnLayout, null included, gives null.
		return value instanceof ColumnLayout ? ((ColumnLayout) value).getColumns() : null;
	}

	/** The model types of the elements the diagram shows, each once. */
	public String[] getStereotypeNames() {
		// LinkedHashSet drops repeats and keeps the order in which types are first seen.
		Set<String> types = new LinkedHashSet<String>();
		for (DiagramShape shape : diagram.getElements()) {
			// Shapes without a model add no type.
			if (shape.getModel() != null) {
				types.add(shape.getModel().getModelType());
			}
		}
		return types.toArray(new String[types.size()]);
	}
}
