package app.ui;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A component that shows one element of a diagram inside the diagram's panel.
 */
public abstract class DiagramComponent extends JComponent {
	/** The colour selected elements are outlined with. */
	public static final Color SELECTION_COLOR = new Color(0, 102, 204);

	private final DiagramPanel panel;

	/**
	 * The panel is fixed for the component's life.
	 */
	protected DiagramComponent(DiagramPanel panel) {
		this.panel = panel;
	}

	public DiagramPanel getDiagramPanel() {
		return panel;
	}

	/** The diagram element this component shows. */
	public abstract DiagramShape getElementModel();
}
