package app.ui;

import java.awt.Point;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A diagram of the project: its id, diagram type, name and the shapes on it.
 */
public class EditorTool {
	private final String id;
	private final String type;
	private String name;
	/**
	 * The shapes drawn, returned by getElements; diagramElements separately lists proxy elements,
	 * each at most once.
	 */
	private final List<DiagramShape> shapes = new ArrayList<DiagramShape>();
	private final List<ProxyLink> diagramElements = new ArrayList<ProxyLink>();
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private ModelElement ownerElement;
	private boolean readOnly;
	private ModelContext2 project;
	/**
	 * Scale factor; 1 shows the diagram at its natural size.
	 */
	private double zoom = 1;

	public EditorTool(String id, String type) {
		this.id = id;
		this.type = type;
	}

	/** The project the diagram is shown in. */
	public ProjectView getProjectView() {
		return new ProjectView(getProject());
	}

	/** The diagram's title: its name. */
	public String getTitle() {
		return getName();
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	/** The project the diagram belongs to, or the open project for a diagram not added to one. */
	public ModelContext2 getProject() {
		return project != null ? project : ApplicationContext.getInstance().getProject();
	}

	void setProject(ModelContext2 value) {
		project = value;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double value) {
		zoom = value;
	}

	public void addShape(DiagramShape shape) {
		// The shape is told its diagram before it is listed.
		shape.setDiagram(this);
		shapes.add(shape);
	}

	public void removeShape(DiagramShape shape) {
		shapes.remove(shape);
	}

	/** A new diagram element of the type (DBViewTable, DBViewJoin...), added to the diagram when add is set. */
	public ProxyLink createElement(String type, boolean add) {
		ProxyLink element;
		// Any type other than these two gives a plain model shape element.
		if ("DBViewTable".equals(type)) {
			element = new DbNamedElement();
		} else if ("DBViewJoin".equals(type)) {
			element = new JoinElement();
		} else {
			element = new ModelShapeElement();
		}
		if (add) {
			addElement(element);
		}
		return element;
	}

	/** Adds a diagram element to this diagram. */
	public void addElement(ProxyLink element) {
		// Adding an element already listed does nothing; setDiagram is not called again.
		if (!diagramElements.contains(element)) {
			diagramElements.add(element);
			element.setDiagram(this);
		}
	}

	public DiagramShape[] getElements() {
		// A new array on every call; changing it leaves the diagram's shapes as they are.
		return shapes.toArray(new DiagramShape[shapes.size()]);
	}

	/** A diagram of the type: business process diagrams are procedure editors. */
	public static EditorTool create(String id, String type) {
		// A type not matched below gives a plain EditorTool.
		if ("BusinessProcessDiagram".equals(type)) {
			return new ProcedureSelectionTool(id, type);
		}
		if (DecisionTableDiagram.TYPE.equals(type)) {
			return new DecisionTableDiagram(id, type);
		}
		if (MatrixDiagram.TYPE.equals(type)) {
			return new MatrixDiagram(id, type);
		}
		if (GridDiagram.TYPE.equals(type)) {
			return new GridDiagram(id, type);
		}
		if ("ChartDiagram".equals(type)) {
			return new ChartDiagram(id, type);
		}
		if ("ViewEditorDiagram".equals(type)) {
			return new DiagramRef(id, type);
		}
		if ("ERDiagram".equals(type)) {
			return new DbEditorTool(id, type);
		}
		return new EditorTool(id, type);
	}

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String value) {
		name = value;
	}

	public DiagramManager getDiagramManager() {
		return DiagramManager.getInstance();
	}

	/** The model element (such as a folder) the diagram lies in, or null at the project's root. */
	public ModelElement getOwnerElement() {
		return ownerElement;
	}

	public void setOwnerElement(ModelElement value) {
		ownerElement = value;
	}

	/** A locked diagram keeps its content: nothing may be added or removed through it. */
	public boolean isLocked() {
		// Only a stored Boolean.TRUE locks; a missing property or the text "true" does not.
		return Boolean.TRUE.equals(getProperty("locked"));
	}

	public boolean isAddAllowed() {
		return !isReadOnly() && !isLocked();
	}

	public boolean isEditable() {
		return !isReadOnly();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean value) {
		readOnly = value;
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public void setProperty(String key, Object value) {
		// Fires after the map has changed; PropertyChangeSupport drops the event when the old and
		// new values are equal and non-null.
		Object old = properties.put(key, value);
		listeners.firePropertyChange(key, old, value);
	}

	/** Tells the diagram's listeners of a change of what it shows. */
	public void firePropertyChange(String key, boolean oldValue, boolean newValue) {
		listeners.firePropertyChange(key, oldValue, newValue);
	}

	/** Shows the diagram's own editor in its tab where its kind has one; a plain diagram shows its shapes only. */
	public void openEditor(java.awt.Container tab) {
	}

	/** Tells the diagram's listeners that the name it is shown under is to be read again. */
	public void refreshName() {
		// The old value is null, so the event fires even when the name is unchanged.
		listeners.firePropertyChange("name", null, name);
	}

	/** Marks the project that holds the diagram modified. */
	public void markModified() {
		ModelContext2 project = getProject();
		// Null when the diagram belongs to no project and none is open.
		if (project != null) {
			project.getProject().setModified(true);
		}
	}

	public void addListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	/** Hands the command to the diagram's listeners (the open diagram's view). */
	public void executeCommand(String command) {
		// The old value is null, so each command reaches the listeners, even the same command
		// twice in a row.
		listeners.firePropertyChange("command", null, command);
	}

	/** Hands a command with its argument to the diagram's listeners: the property named by the command. */
	public void executeWith(String command, Object argument) {
		listeners.firePropertyChange(command, null, argument);
	}

	/** Asks the diagram's listeners for a value: a listener of the command puts it into result[0]. */
	public void fetch(String command, Object[] result) {
		// Listeners run synchronously, so result[0] can be read as soon as this returns.
		listeners.firePropertyChange(command, null, result);
	}

	private DiagramView diagramView;

	/** The view of this diagram that the discussion panel marks (made on first use). */
	public DiagramView getDiagramView() {
		if (diagramView == null) {
			diagramView = DiagramViews.get().create(this);
		}
		return diagramView;
	}

	/**
	 * Copies the diagram, with copies of the elements its shapes show, into the folder under the
	 * given name, and adds the copy to the open project.
	 */
	public EditorTool copyTo(ModelElement folder, String copyName) {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		ModelContext3 models = project.getDiagramContext();
		// The copy takes a new id from the open project; the type is kept, so create picks the
		// same subclass.
		EditorTool copy = create(models.newId(), type);
		copy.setName(copyName);
		copy.setOwnerElement(folder);
		// Written straight into the map, so no change events fire. The values are shared with this
		// diagram, not duplicated.
		copy.properties.putAll(properties);
		// Maps each original element to its copy, so shapes showing the same element share one
		// copy. Three shapes of one element give one element copy and three shape copies.
		Map<ModelElement, ModelElement> copies = new HashMap<ModelElement, ModelElement>();
		for (DiagramShape s : shapes) {
			ModelElement m = s.getModel();
			ModelElement c = m == null ? null : copies.get(m);
			// A shape with no model gets a shape copy whose model is null.
			if (m != null && c == null) {
				c = models.createElement(m.getModelType());
				c.setName(m.getName());
				for (Map.Entry<String, Object> e : m.getModelProperties().entrySet()) {
					c.setModelProperty(e.getKey(), e.getValue());
				}
				// With no folder, the copied elements are added to no parent.
				if (folder != null) {
					folder.addChild(c);
				}
				copies.put(m, c);
			}
			DiagramShape sc = DiagramShape.create(models.newId(), c);
			// Only the location and size carry over from each shape.
			sc.setLocation(new Point(s.getBounds().x, s.getBounds().y));
			sc.setSize(s.getBounds().getSize());
			copy.addShape(sc);
		}
		// Added to the open project, which may differ from the one getProject() gives for this
		// diagram.
		project.addDiagram(copy);
		return copy;
	}

	/** The id of the element the diagram belongs to, or null. */
	public String getParentId() {
		return ownerElement == null ? null : ownerElement.getId();
	}

	public String getDiagramType() {
		return type;
	}

	/** A copy of the diagram's settings (its properties). */
	public Map<String, Object> getSettings() {
		// A new map, so changing it does not reach the diagram; the values themselves are shared.
		return new LinkedHashMap<String, Object>(properties);
	}

	public void applySettings(Map<String, Object> settings) {
		// Each entry goes through setProperty, so listeners hear every change; keys missing from
		// settings keep their values.
		for (Map.Entry<String, Object> e : settings.entrySet()) {
			setProperty(e.getKey(), e.getValue());
		}
	}

	/** The wireframe content of a wireframe diagram; null for another type unless create is set. */
	public Wireframe obtainWireframe(boolean create) {
		// When create is set, content is made for a diagram of any type.
		return create || WireframeTypes.DIAGRAM_TYPES.contains(type) ? new Wireframe(this) : null;
	}

	/** What draws the diagram into an image. */
	public DiagramRenderer getRenderer() {
		return new DiagramRenderer(this);
	}

	public String toString() {
		return name;
	}
}
