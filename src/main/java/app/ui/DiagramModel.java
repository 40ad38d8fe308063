package app.ui;

import java.awt.Dimension;

/**
 * What a table editor edits: the table shape of an ER diagram. Its type is how the shape shows its
 * columns (1 all, 2 none, 3 all but the hidden ones, 4 primary keys, 5 primary and foreign keys),
 * the diagram's way when the shape follows the diagram. The nodes that stand on parts of a diagram's
 * figures (the column nodes of a view editor diagram) are made with a model of the diagram alone.
 */
class DiagramModel {
	private final DbColumnElement shape;
	private final TableEditor editor;
	private final EditorTool diagram;

	DiagramModel(DbColumnElement shape, TableEditor editor) {
		this.shape = shape;
		this.editor = editor;
		this.diagram = null;
	}

	DiagramModel(EditorTool diagram) {
		this.shape = null;
		this.editor = null;
		this.diagram = diagram;
	}

	/** The diagram: the table shape's, or the one the model was made with. */
	EditorTool getDiagram() {
		// A model made with the diagram alone has no shape or editor. getShape returns null for
		// it, and getDiagramType and invalidateProperty throw NullPointerException.
		return shape != null ? shape.getTool() : diagram;
	}

	DbColumnElement getShape() {
		return shape;
	}

	int getDiagramType() {
		int mode = shape.getShowColumnsMode();
		// Mode 0 means the shape follows the diagram. A diagram that is not a DbEditorTool falls
		// back to 1, all columns.
		if (mode == 0) {
			EditorTool tool = shape.getTool();
			mode = tool instanceof DbEditorTool ? ((DbEditorTool) tool).getDefaultShowColumnsMode() : 1;
		}
		return mode;
	}

	/**
	 * Drops what the shape worked out from its rows: "1DsCmc" its drawn compartment, which is drawn
	 * again; "9RsMmSz" its size, which shrinks or grows to just fit the rows.
	 */
	void invalidateProperty(String property) {
		if ("9RsMmSz".equals(property)) {
			// The width is kept and the height becomes the editor's preferred height. The editor
			// then takes the shape's size, so the two agree.
			shape.setSize(new Dimension(shape.getBounds().width, editor.getPreferredSize().height));
			editor.setSize(shape.getBounds().getSize());
		}
		// Every property leads to a repaint, but only while the editor is in a container.
		if (editor.getParent() != null) {
			editor.getParent().repaint();
		}
	}
}
