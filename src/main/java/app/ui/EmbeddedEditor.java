package app.ui;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vpsdenb.component.DiagramComponent;

/**
 * An editor shown in a frame of its own: a diagram drawn by the open-diagram stand-in, edited in a
 * project with an undo manager. Fires "editorTitle" when the title changes and "active" when it is
 * activated or deactivated.
 */
public class EmbeddedEditor extends JPanel {
	private final EditorTool diagram;
	private UndoManager undoManager;
	private EditorArgs editorArgs;
	private ModelContext2 modelContext;
	private boolean active;

	public EmbeddedEditor(EditorTool diagram, UndoManager undoManager, EditorArgs editorArgs, ModelContext2 modelContext) {
		super(new BorderLayout());
		this.diagram = diagram;
		// The view wraps the diagram passed here, which stays fixed while load can swap project
		// and undo manager.
		add(new JScrollPane(new DiagramComponent(diagram)), BorderLayout.CENTER);
		load(undoManager, editorArgs, modelContext);
	}

	/** Edits in the given project with the undo manager; false when no project is given. */
	public boolean load(UndoManager undoManager, EditorArgs editorArgs, ModelContext2 modelContext) {
		// The old title is read before the fields change so that the event carries both.
		String oldTitle = getDisplayTitle();
		this.undoManager = undoManager;
		this.editorArgs = editorArgs;
		this.modelContext = modelContext;
		// No event when the title is unchanged, since firePropertyChange skips equal non-null
		// values.
		firePropertyChange(EmbeddedEditorFrame.TITLE_PROPERTY, oldTitle, getDisplayTitle());
		// The fields are replaced even when the project is null; the result only reports it.
		return modelContext != null;
	}

	public ModelContext2 getModelContext() {
		return modelContext;
	}

	public UndoManager getUndoManager() {
		return undoManager;
	}

	public EditorTool getEditorDiagram() {
		return diagram;
	}

	public String getEditorLabel() {
		return diagram.getName();
	}

	/** The diagram's name, followed by the project's when there is one. */
	public String getDisplayTitle() {
		// Example: diagram "Main" in project "Shop" gives "Main - Shop".
		return modelContext == null ? diagram.getName() : diagram.getName() + " - " + modelContext.getName();
	}

	/** The icon of the diagram's type (blank when there is none). */
	public Icon getDisplayIcon() {
		return IconLoader.load("icons/" + diagram.getType() + ".png");
	}

	public boolean isActive() {
		return active;
	}

	public void activate() {
		setActive(true);
		// Focus is requested after the event, so listeners see the editor active first.
		requestFocusInWindow();
	}

	public void deactivate() {
		setActive(false);
	}

	private void setActive(boolean value) {
		boolean old = active;
		active = value;
		// No event when the value is unchanged, since firePropertyChange ignores equal booleans.
		firePropertyChange("active", old, value);
	}

	/** Lets go of the diagram's view and the project. */
	public void release() {
		// Deactivated first so listeners hear of it while the project is still held.
		setActive(false);
		// Removes the diagram view; the diagram field itself stays set.
		removeAll();
		modelContext = null;
		undoManager = null;
		editorArgs = null;
	}
}
