package app.ui;

import javax.swing.JTabbedPane;

/**
 * The tabs beside a diagram that the discussion panel sits in: they know the element selected on the
 * diagram, and highlight an element the panel points at (selecting its shapes on the open diagram).
 */
public class TabHost extends JTabbedPane {
	private ModelElement selectedElement;
	private ModelElement highlightedElement;

	public ModelElement getSelectedElement() {
		return selectedElement;
	}

	public void setSelectedElement(ModelElement element) {
		selectedElement = element;
	}

	public ModelElement getHighlightedElement() {
		return highlightedElement;
	}

	/** Selects the shapes of the element on the active diagram (null clears the highlight). */
	public void setHighlightedElement(ModelElement element) {
		highlightedElement = element;
		// With no active diagram, only the field changes.
		vpsdenb.component.DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		if (active != null) {
			// The old selection is dropped, so afterwards only this element's shapes are selected.
			active.getSelection().clear();
			if (element != null) {
				for (DiagramShape shape : active.getDiagram().getElements()) {
					// Shapes are matched by identity with the element, so every shape of it is
					// selected.
					if (shape.getModel() == element) {
						active.getSelection().add(shape);
					}
				}
			}
			active.repaint();
		}
	}
}
