/*
 * Finds the stored position of a named diagram element. It starts at one state and walks up
 * through the parents, reading each state's JSON until one holds the element with bounds set. The
 * constructor stores the position, the parent element and the state where it was found.
 * applyPosition later writes that layout into the found state's model and queues it in
 * PendingModelQueue. collectStateChain separately lists the consecutive WFDState ancestors of a
 * state.
 */
package app.ui;

import java.awt.Point;
import java.util.ArrayList;

public class DiagramPosition {

	public DiagramPosition(ProjectFile project, String startElement, String elementName) {
		this.elementName = elementName;
		try {
			String elementId = startElement;
			// The loop ends once a position is found or the chain runs out. Example: start state
			// S2 holds the element without hasBounds, so the search moves to parent S1, which has
			// hasBounds true and x=10 but no y; the result is position (10,0) with diagramId S1.
			while (elementId != null && position == null) {
				StateEntry stateEntry = project.getStates().get(elementId);
				JsonObject container = JsonParser.parse(stateEntry.getContent());
				JsonObject diagram = JsonLookup.find(container, elementName);
				// If a state lacks the element, the ancestors are not searched either, and
				// position stays null.
				if (diagram == null) {
					// no need to continue
					elementId = null;
					continue;
				}
				JsonValue test = diagram.get("hasBounds");
				// A missing or false hasBounds flag sends the search to the parent state; a state
				// with no parent ends the loop.
				if (test == null || !test.asBoolean()) {
					// try parent
					elementId = stateEntry.getParent();
					continue;
				}
				test = diagram.get("parentElement");
				if (test != null)
					parentElement = test.asString();
				// A missing x or y defaults to 0.
				int x = 0;
				test = diagram.get("x");
				if (test != null)
					x = test.asInt();
				int y = 0;
				test = diagram.get("y");
				if (test != null)
					y = test.asInt();
				position = new Point(x, y);
				// remember where we found it
				diagramId = elementId;
			}
		}
		catch (JsonException e) {
			ErrorLog.error(e);
		}
	}

	private String diagramId;
	private final String elementName;
	private String parentElement;
	private Point position;

	public void applyPosition(ModelContext2 context) throws Exception {
		// This runs only if the constructor found a position. The model loaded is the state where
		// the element was found, not the start state.
		if (position != null) {
			ModelInstance diagramModel = loadModel(context, diagramId);
			ModelNode node = diagramModel.getNode(elementName);
			NodeLayout nodeLayout = new NodeLayout();
			// Both layout maps are keyed by the same node so that ApplyLayout pairs its parent
			// element with its point.
			nodeLayout.parentElements.put(node, parentElement);
			nodeLayout.positions.put(node, position);
			new ApplyLayout(parentElement, node, nodeLayout, diagramModel, new ExecutionOptions(false)).execute();
			closeModel(diagramModel);
			saveModel(diagramModel);
		}
	}

	protected final ModelInstance loadModel(ModelContext2 context, String stateName) throws Exception {
		// Resolves the state's profile, makes a new model from it, and returns either that model
		// or one reopened for the state. This is the same as ModelCommand.loadModel.
		StateRef stateRef = (StateRef)context.getStates().get(stateName);
		DiagramProfile diagram = ModelResolver.resolveProfile(context, stateRef);
		ModelInstance current = diagram.newModel(false);
		ModelInstance result = ModelResolver.resolveModel(current, stateRef);
		return result;
	}

	protected final void closeModel(ModelInstance model) {
		PendingModelQueue.getInstance().addPendingClose(model);
	}

	protected final void saveModel(ModelInstance model) {
		PendingModelQueue.getInstance().addPendingSave(model);
	}

	/**
	 * Collect a chain of states starting at given state name
	 * and going up its parents.
	 */
	public static ArrayList collectStateChain(ProjectFile project, String startElement) {
		ArrayList result = new ArrayList();
		String elementId = startElement;
		while (elementId != null) {
			StateEntry entry = project.getStates().get(elementId);
			// The walk stops at the first missing state or the first state that is not a WFDState.
			// Example: A(WFDState), then its parent B(WFDState), then its parent C(other) gives
			// [A, B]. A start state that is not a WFDState gives an empty list.
			if (entry == null || !"WFDState".equals(entry.getType()))
				elementId = null;
			else {
				result.add(elementId);
				elementId = entry.getParent();
			}
		}
		return result;
	}

}
