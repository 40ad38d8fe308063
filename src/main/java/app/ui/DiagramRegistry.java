package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The editor windows of the open diagrams that are shown inside panels (view editor diagrams): one
 * window a diagram, made on first use.
 */
public class DiagramRegistry {
	private static final DiagramRegistry INSTANCE = new DiagramRegistry();
	/**
	 * Keyed by diagram. Windows stay until clear is called, even for diagrams that have since left
	 * the project.
	 */
	private final Map<EditorTool, ViewEditorWindow> windows = new HashMap<EditorTool, ViewEditorWindow>();

	public static DiagramRegistry getInstance() {
		return INSTANCE;
	}

	/** The windows made so far. */
	public EditorPanel[] getPanes() {
		// A snapshot array; windows made later do not show in it.
		return windows.values().toArray(new EditorPanel[windows.size()]);
	}

	/** The diagram's window: made when create is set, else only one already made (or null). */
	public EditorPanel loadPane(EditorTool diagram, boolean create) {
		// With create false nothing is made, so the result may be null.
		return create ? getDiagram(diagram) : windows.get(diagram);
	}

	/** The window of the diagram, or null for no diagram. */
	public EditorPanel getDiagram(EditorTool diagram) {
		if (diagram == null) {
			return null;
		}
		ViewEditorWindow window = windows.get(diagram);
		if (window == null) {
			Workbench workbench = AppContext.getInstance().getWorkbench();
			ModelContext2 project = workbench.getProjectContext();
			// With no open project the window gets a null diagram context. It stays cached with
			// that context even after a project opens, until clear is called.
			window = new ViewEditorWindow(diagram, workbench, project == null ? null : project.getDiagramContext(), true);
			windows.put(diagram, window);
		}
		return window;
	}

	/** Drops the windows made so far (the project they were made for is no longer open). */
	public void clear() {
		windows.clear();
	}
}
