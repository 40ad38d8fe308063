package app.ui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import vpsdenb.component.DiagramComponent;

/**
 * The View Editor tab of a database view, open in the main window like its editor diagram: it
 * holds the tab's panel (ViewEditorTab), links the panel's diagram canvas back to itself, offers
 * the project's tables, and tracks whether the user works in the editor and whether the view
 * changed since it was opened.
 */
public class ViewEditorController extends DiagramComponent {
	private final ViewEditorTab tab;
	private final DiagramEventForwarder forwarder = new DiagramEventForwarder(new ElementType("DBView", true),
			new ElementType("DBView", true));
	private final PropertyChangeListener viewListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			// Set on any property change of the view; only setView clears it.
			modified = true;
			// the view's editor diagram (its canvas) hears of the change
			forwarder.handle(view, true, new EventInfo(e.getPropertyName(), e.getNewValue()));
		}
	};
	private DbView view;
	private ViewEditorWindow diagram;
	private Connector element;
	private boolean editorFocused;
	private boolean editing;
	private boolean modified;

	public ViewEditorController(DbView view) {
		super(view.getDiagram(true));
		setLayout(new BorderLayout());
		// The tab must exist before setView, which calls tab.refresh.
		tab = new ViewEditorTab(this);
		add(tab, BorderLayout.CENTER);
		// Registers the listener and clears modified for the first view.
		setView(view);
	}

	/** Opens the View Editor of the view as a tab of the main window, or shows the one open. */
	public static ViewEditorController open(DbView view) {
		javax.swing.JTabbedPane tabs = DiagramManager.getInstance().getPane();
		// Views are matched by identity, so each view gets at most one tab.
		for (int i = 0; i < tabs.getTabCount(); i++) {
			if (tabs.getComponentAt(i) instanceof ViewEditorController
					&& ((ViewEditorController) tabs.getComponentAt(i)).getView() == view) {
				tabs.setSelectedIndex(i);
				return (ViewEditorController) tabs.getComponentAt(i);
			}
		}
		ViewEditorController controller = new ViewEditorController(view);
		// The tab is titled with the panel's title, then " - " and the view's nickname.
		tabs.addTab(controller.tab.getTitle() + " - " + view.getNickname(), controller.tab.getIcon(), controller);
		tabs.setSelectedComponent(controller);
		// Called only after the new tab is selected, so it runs while the tab is shown.
		controller.tab.onActivate();
		return controller;
	}

	public ViewEditorTab getTab() {
		return tab;
	}

	public DbView getView() {
		return view;
	}

	/** Shows the view; the tab refreshes when it is shown. */
	public void setView(DbView value) {
		if (view != null) {
			// The old view's changes must no longer mark this editor modified or reach its canvas.
			view.removePropertyChangeListener(viewListener);
		}
		view = value;
		// Cleared on every call, so modified covers only changes since this view was shown; a null
		// view still refreshes the tab.
		modified = false;
		if (view != null) {
			view.addPropertyChangeListener(viewListener);
		}
		tab.refresh();
	}

	public ViewEditorWindow getDiagramWindow() {
		return diagram;
	}

	/** Links the shown diagram's canvas to this controller, and unlinks the one shown before. */
	public void setDiagram(ViewEditorWindow value) {
		// Only one canvas delegates to this controller at a time.
		if (diagram != null) {
			((ViewEditorCanvas) diagram.getModel()).setDelegate(null);
		}
		diagram = value;
		if (diagram != null) {
			((ViewEditorCanvas) diagram.getModel()).setDelegate(this);
		}
	}

	public boolean isEditorFocused() {
		return editorFocused;
	}

	public void setEditorFocused(boolean value) {
		editorFocused = value;
	}

	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean value) {
		editing = value;
	}

	public boolean isModified() {
		return modified;
	}

	/** The connector whose model the canvas shows. */
	public Connector getElement() {
		return element;
	}

	public void updateElement(Connector value) {
		element = value;
	}

	/** The project's elements of the model type (DBTable: the tables a view can select from). */
	public Vector getChildren(String modelType) {
		Vector<ModelElement> children = new Vector<ModelElement>();
		// With no project open the vector comes back empty.
		ModelContext2 project = AppContext.getInstance().getModelContext();
		if (project != null) {
			for (ModelElement element : project.getDiagramContext().getElementsByType(modelType)) {
				children.add(element);
			}
		}
		return children;
	}

	/** The connector a view editor diagram shows for a connector of a view part. */
	public static Connector resolveModel(Workbench frame, Connector connector) {
		return connector;
	}
}
