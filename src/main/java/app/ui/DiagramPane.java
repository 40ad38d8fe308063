package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * A diagram canvas in a scroll pane, with a toolbar of the pane's actions above it when shown.
 */
public class DiagramPane extends JPanel {
	private final DiagramCanvas canvas;
	private final String diagramClass;
	private final PaneController controller;
	/** The layer of the canvas that overlays (a highlight) lie on, above the shapes. */
	public static final Integer OVERLAY_LAYER = Integer.valueOf(1);

	/** A canvas that stands as its own pane (its figures, selection and overlay layer). */
	protected DiagramPane() {
		super(null);
		// Only a DiagramCanvas subclass may use this constructor, otherwise the cast throws
		// ClassCastException. Such a pane gets no layout, scroll pane or toolbar.
		canvas = (DiagramCanvas) this;
		diagramClass = null;
		controller = new PaneController(canvas);
	}

	public DiagramPane(DiagramCanvas canvas, String diagramClass, boolean externalRepaint) {
		super(new BorderLayout());
		this.canvas = canvas;
		this.diagramClass = diagramClass;
		controller = new PaneController(canvas);
		add(new JScrollPane(canvas), BorderLayout.CENTER);
		// Both hooks run from the constructor, before a subclass's own fields are set.
		if (isToolbarVisible()) {
			JToolBar toolbar = new JToolBar();
			ToolbarAction[] actions = createToolbarActions();
			// A null set of actions leaves the toolbar empty.
			if (actions != null) {
				for (ToolbarAction action : actions) {
					toolbar.add(new JButton(action));
				}
			}
			add(toolbar, BorderLayout.NORTH);
		}
	}

	/** The figures of the canvas's shapes, in drawing order. */
	public java.util.List<Figure> getFigureList() {
		return canvas.getFigureList();
	}

	public FigureSelection getSelection() {
		return canvas.getSelection();
	}

	public DiagramCanvas getCanvas() {
		return canvas;
	}

	public String getDiagramClass() {
		return diagramClass;
	}

	public PaneController getPaneController() {
		return controller;
	}

	protected boolean isToolbarVisible() {
		return true;
	}

	protected ToolbarAction[] createToolbarActions() {
		return new ToolbarAction[0];
	}
}
