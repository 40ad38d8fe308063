package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The editor a wireframe diagram opens in: the diagram with its wireframe content, which can be
 * duplicated into a new diagram of the same type. It draws the widgets over a grid, floating ones
 * on top; a click selects the deepest widget under it. Resting the pointer on the selected widget
 * shows the resource popup there, which any change of the diagram hides. An Android wireframe's
 * editor has a palette of the Android widgets on its popup layer.
 */
public class WireframeDiagramEditor extends vpsdenb.component.DiagramComponent {
	static final int HOVER_DELAY = 500;
	private static final List<String> ANDROID_TYPES = Arrays.asList("AndroidPhoneWireframe", "AndroidTabletWireframe");

	/** Shows the resource popup once the pointer rests; null when no hover is pending. */
	Timer hoverTimer;
	final ResourcePopup resourcePopup = new ResourcePopup();
	private final JLayeredPane popupLayer = new JLayeredPane();
	private final SelectionManager selectionManager = new SelectionManager(getSelection());
	private final List<DiagramListener> diagramListeners = new ArrayList<DiagramListener>();
	private final GridPainter grid = new GridPainter(this, new GridModel(10, 10, new Color(200, 210, 225)));
	private final DiagramNameChangeListener nameListener = new DiagramNameChangeListener(this);
	private final PropertyChangeListener diagramChange = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			if ("name".equals(event.getPropertyName()) && getParent() instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) getParent();
				tabs.setTitleAt(tabs.indexOfComponent(WireframeDiagramEditor.this), getDiagram().getName());
			}
			fireDiagramChanged();
		}
	};
	private WireframeCanvas palette;

	public WireframeDiagramEditor(EditorTool diagram) {
		super(diagram);
		popupLayer.add(resourcePopup, JLayeredPane.POPUP_LAYER);
		if (ANDROID_TYPES.contains(diagram.getType())) {
			Component window = AppContext.getInstance().getWorkbench().getWindow();
			palette = new AndroidWireframePalette(diagram, window instanceof JFrame ? (JFrame) window : null,
					diagram.getProject().getDiagramContext(), new ViewMode());
			popupLayer.add(palette, JLayeredPane.PALETTE_LAYER);
		}
		add(popupLayer);
		enableEvents(java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	/** Follows the diagram and its shapes' names while shown. */
	public void addNotify() {
		super.addNotify();
		for (DiagramShape shape : getDiagram().getElements()) {
			watchName(shape);
		}
		getDiagram().addListener(diagramChange);
	}

	public void removeNotify() {
		getDiagram().removeListener(diagramChange);
		for (DiagramShape shape : getDiagram().getElements()) {
			if (shape.getModel() != null) {
				shape.getModel().removePropertyChangeListener(nameListener);
			}
		}
		super.removeNotify();
	}

	public Wireframe getWireframe() {
		return getDiagram().obtainWireframe(true);
	}

	/**
	 * Asks for the new wireframe's name (DuplicateWireframeDialog), then copies the wireframe into
	 * a new diagram and opens it (DuplicateWireframeAction).
	 */
	public void duplicateWireframe() {
		HashSet names = new HashSet();
		for (EditorTool d : ApplicationContext.getInstance().getProject().getDiagrams()) {
			names.add(d.getName());
		}
		DuplicateWireframeDialog dialog = new DuplicateWireframeDialog(this, names, getDiagram().getName());
		DialogWindow window = DialogWindow.create(this, true);
		window.setContent(dialog);
		if (window.showDialog() == 0) {
			TaskRunner.run(SwingUtilities.getWindowAncestor(this), new DuplicateWireframeAction(this, dialog.getNameField()));
		}
	}

	/** The layer over the diagram that holds the palette and the resource popup. */
	public JLayeredPane getPopupLayer() {
		return popupLayer;
	}

	public SelectionManager getSelectionManager() {
		return selectionManager;
	}

	/** The position of a component of the popup layer within its layer; 0 is the topmost. */
	public int getPosition(Component c) {
		return popupLayer.getPosition(c);
	}

	public void addDiagramListener(DiagramListener l) {
		diagramListeners.add(l);
	}

	public void removeDiagramListener(DiagramListener l) {
		diagramListeners.remove(l);
	}

	/**
	 * Tells the diagram listeners of a change, after dropping from the selection the shapes no
	 * longer on the diagram.
	 */
	void fireDiagramChanged() {
		NodeIdMap shown = new NodeIdMap(this, new HashMap());
		for (WireframeElement element : getWidgets()) {
			shown.add(element);
		}
		for (Iterator<DiagramShape> i = getSelection().iterator(); i.hasNext();) {
			if (shown.get(i.next().getId()) == null) {
				i.remove();
			}
		}
		DiagramEvent event = new DiagramEvent(getDiagram());
		for (DiagramListener l : new ArrayList<DiagramListener>(diagramListeners)) {
			l.diagramChanged(event);
		}
		repaint();
	}

	/** A name for a new widget: the label, numbered when a widget has that name already. */
	String newWidgetName(String label) {
		NodeNameMap names = new NodeNameMap(this, new HashMap());
		for (WireframeElement element : getWidgets()) {
			names.add(element);
		}
		String name = label;
		for (int i = 2; names.get(name) != null; i++) {
			name = label + " " + i;
		}
		return name;
	}

	/** Takes in a shape the palette put on the diagram, and selects it. */
	void shapeAdded(DiagramShape shape) {
		watchName(shape);
		getSelection().clear();
		getSelection().add(shape);
		fireDiagramChanged();
		revalidate();
	}

	private void watchName(DiagramShape shape) {
		if (shape.getModel() != null) {
			shape.getModel().addPropertyChangeListener(nameListener);
		}
	}

	private List<WireframeElement> getWidgets() {
		List<WireframeElement> widgets = new ArrayList<WireframeElement>();
		for (Iterator i = getWireframe().elements(); i.hasNext();) {
			widgets.add((WireframeElement) i.next());
		}
		return widgets;
	}

	/**
	 * What is at the point, first to last: the popup layer's components in layer order, then the
	 * widgets, deepest first.
	 */
	List<DiagramItem> itemsAt(Point p) {
		List<DiagramItem> items = new ArrayList<DiagramItem>();
		for (Component c : popupLayer.getComponents()) {
			if (c.isVisible() && c.getBounds().contains(p) && c instanceof DiagramItem) {
				items.add((DiagramItem) c);
			}
		}
		List<WireframeElement> widgets = new ArrayList<WireframeElement>();
		for (WireframeElement element : getWidgets()) {
			if (element.getShape().getBounds().contains(p)) {
				widgets.add(element);
			}
		}
		Collections.sort(widgets, new NodeDepthComparator(this));
		items.addAll(widgets);
		Collections.sort(items, new ComponentOrderComparator(this));
		return items;
	}

	protected DiagramShape shapeAt(Point p) {
		List<DiagramItem> items = itemsAt(p);
		return !items.isEmpty() && items.get(0) instanceof WireframeElement ? ((WireframeElement) items.get(0)).getShape() : null;
	}

	/** Resting on the selected widget starts the hover timer; moving off it stops it. */
	protected void processMouseMotionEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_MOVED) {
			if (hoverTimer != null) {
				hoverTimer.stop();
				hoverTimer = null;
			}
			DiagramShape shape = shapeAt(e.getPoint());
			if (shape != null && getSelection().contains(shape)) {
				resourcePopup.setElement(shape.getModel());
				hoverTimer = new Timer(HOVER_DELAY, new PopupPositionListener(this, e.getPoint()));
				hoverTimer.setRepeats(false);
				hoverTimer.start();
			}
		}
		super.processMouseMotionEvent(e);
	}

	public void doLayout() {
		popupLayer.setBounds(0, 0, getWidth(), getHeight());
		if (palette != null) {
			Dimension size = palette.getPreferredSize();
			palette.setBounds(getWidth() - size.width - 4, 4, size.width, size.height);
		}
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		if (palette != null) {
			size.width += palette.getPreferredSize().width + 8;
			size.height = Math.max(size.height, palette.getPreferredSize().height + 8);
		}
		return size;
	}

	/** The grid, then the widgets: floating ones last, so that they lie on top. */
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		grid.paint((Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()));
		List<WireframeElement> widgets = getWidgets();
		Collections.sort(widgets, new SelectableOrderComparator(this));
		for (WireframeElement element : widgets) {
			paintShape(g, element.getShape());
		}
	}
}
