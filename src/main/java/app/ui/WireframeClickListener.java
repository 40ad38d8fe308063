/*
 * Opens a state when the wireframe placeholder is clicked, following link hits from the panel's
 * selected element until one reaches a model element with states. The first state found is passed
 * to openState; if the walk ends without one, null is passed instead. The other mouse callbacks do
 * nothing.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

class WireframeClickListener implements MouseListener {
	final WireframePanel owner;

	WireframeClickListener(WireframePanel owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent e) {
		StateRef stateRef = null;
		FlowElement element = owner.selectedElement;

		// walk along the linked elements until one has states
		while (null != element) {
			// The selected element's own states are never checked; the search starts at its first
			// link.
			Hit hit = owner.diagram.getLinkIndex().findLink(element, element.container, false);
			if (null == hit) {
				element = null;
				continue;
			}

			element = hit.element;
			ModelElement modelElement = element.modelLink.getModelElement();
			if (null == modelElement) {
				element = null;
				continue;
			}

			ArrayList states;
			if ((modelElement instanceof Step)) {
				states = StateRenderer.getStates((Step) modelElement);
			} else {
				states = StateRenderer.getStates((OtherElement) modelElement);
			}

			if ((null != states) && (0 < states.size())) {
				stateRef = (StateRef) states.get(0);
				break;
			}
		}

		owner.owner.openState(stateRef, true);
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
