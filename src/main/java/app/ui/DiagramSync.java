/*
 * Decides how one element, looked up by the sessionId argument, must be synced in a state and, for
 * deletions, that state's descendants. It classifies the element's hasBounds, hasFont and hasModel
 * flags in each state's JSON. Results are queued as ElementRecreator and ElementDeleter objects,
 * and apply later runs them, recreates first. Those objects reach back through their owner to this
 * class's loadModel, closeModel and saveModel. findStateEntries builds the list of state and event
 * pairs that the constructor and hasDeletedAncestor use.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DiagramSync {

	/**
	 * Filled only during construction, in the order states are visited.
	 */
	private final ArrayList recreates = new ArrayList();
	private final ArrayList deletes = new ArrayList();

	public DiagramSync(ProjectFile project, String elementName, String sessionId, ArrayList relevantEvents) {
		collectChanges(project, elementName, sessionId, relevantEvents);
	}

	private void collectChanges(ProjectFile project, String elementName, String sessionId, ArrayList relevantEvents) {
		try {
			StateEntry entry = project.getStates().get(elementName);
			JsonObject container = JsonParser.parse(entry.getContent());
			// The sessionId argument is used as the id of the element looked up in the state's
			// JSON.
			JsonObject element = JsonLookup.find(container, sessionId);
			if (element != null) {
				// NONE adds nothing and does not visit child states.
				SyncAction action = classifyDiagram(element);
				// A recreate covers only this state; only the delete branch recurses into
				// children.
				if (SyncAction.RECREATE == action)
					recreates.add(new ElementRecreator(this, project, elementName, sessionId));
				else if (SyncAction.DELETE == action) {
					// if parent is deleted, then this is not needed (it is part of the parent)
					if (!hasDeletedAncestor(project, entry.getParent(), sessionId, relevantEvents)) {
						deletes.add(new ElementDeleter(this, elementName, sessionId));
						// recurse
						String[] children = project.getStates().getChildren(elementName);
						if (children != null) {
							// Each child state goes through the same classification with the same
							// element id. A child where the element is missing is skipped, along
							// with its own children.
							for (String stateId : children)
								collectChanges(project, stateId, sessionId, relevantEvents);
						}
					}
				}
			}
		}
		catch (JsonException e) {
			ErrorLog.error(e);
		}
	}
	
	/**
	 * Walks upward from cameFrom and returns true as soon as a state in the chain is paired with
	 * this element id in relevantEvents. It returns false when the chain ends, when a state lacks
	 * the element, or when parsing fails. Example: relevantEvents holds (P, E) and child C's
	 * parent is P, so the walk from P for E returns true at once.
	 */
	private boolean hasDeletedAncestor(ProjectFile project, String cameFrom, String sessionId, ArrayList relevantEvents) {
		// the chain ends at a state without parent
		if (cameFrom == null)
			return false;
		// true if this state itself adds the element
		Iterator iter = relevantEvents.iterator();
		while (iter.hasNext()) {
			StateEventPair pair = (StateEventPair)iter.next();
			// A pair counts only when both the state name and the element id match.
			if (cameFrom.equals(pair.stateName) && sessionId.equals(pair.eventName))
				return true;
		}
		try {
			StateEntry entry = project.getStates().get(cameFrom);
			JsonObject container = JsonParser.parse(entry.getContent());
			JsonObject element = JsonLookup.find(container, sessionId);
			if (element == null) {
				// stop because the element doesnt exist full stop
				return false;
			}
			else
				return hasDeletedAncestor(project, entry.getParent(), sessionId, relevantEvents);
		}
		catch (JsonException e) {
			ErrorLog.error(e);
			// stop searching
			return false;
		}
	}

	private SyncAction classifyDiagram(JsonObject element) {
		// All three flags true gives NONE and all false gives DELETE. Any mix gives RECREATE; for
		// example, hasBounds true with the other two missing is a recreate.
		boolean bounds = hasFlag(element, "hasBounds");
		boolean font = hasFlag(element, "hasFont");
		boolean model = hasFlag(element, "hasModel");
		if (bounds && font && model)
			return SyncAction.NONE;
		else if (!bounds && !font && !model)
			return SyncAction.DELETE;
		else
			return SyncAction.RECREATE;
	}

	private boolean hasFlag(JsonObject element, String name) {
		JsonValue value = element.get(name);
		// A missing flag counts as false.
		if (value != null)
			return value.asBoolean();
		return false;
	}

	public void apply(ModelContext2 context, ElementHandler handler) throws Exception {
		// apply recreates first
		Iterator iter = recreates.iterator();
		// Each recreator and deleter loads its own model and queues it, so one model may be queued
		// more than once. The queue drops duplicates.
		while (iter.hasNext()) {
			ElementRecreator recreator = (ElementRecreator)iter.next();
			recreator.apply(context, handler);
		}
		iter = deletes.iterator();
		while (iter.hasNext()) {
			ElementDeleter deleter = (ElementDeleter)iter.next();
			deleter.apply(context, handler);
		}
	}

	protected final ModelInstance loadModel(ModelContext2 context, String stateName) throws Exception {
		// This is the same as ModelCommand.loadModel: profile lookup, a new model, then resolution
		// to the state's model.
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
	 * Collect state and element name pairs for the enabled diagram-type add
	 * elements found in the actions of active WFDState states.
	 */
	public static ArrayList findStateEntries(List children) {
		// Only top-level elements of the list are examined, with no recursion into nested
		// elements.
		ArrayList results = new ArrayList();
		// go through all elements of that list
		Iterator iter = children.iterator();
		while (iter.hasNext()) {
			ModelElement element = (ModelElement)iter.next();
			// Elements that are not states, or are inactive, are skipped.
			if (element instanceof StateElement && element.isActive()) {
				StateElement state = (StateElement)element;
				if ("WFDState".equals(state.getType())) {
					// look at all actions of the state
					Action[] actions = state.getActions();
					if (actions != null) {
						for (Action action : actions) {
							// the action's targets
							ModelElement[] targets = action.getTargets();
							if (targets != null) {
								for (ModelElement target : targets) {
									// only active add elements count
									if (target instanceof AddElement && target.isActive()) {
										AddElement addEvent = (AddElement)target;
										// only matters if a diagram item is created
										if (DiagramProfiles.getElementTypes().contains(addEvent.getType())) {
											// Disabled add elements are dropped even when their
											// type creates a diagram item.
											if (addEvent.isEnabled())
												results.add(new StateEventPair(state.getName(), addEvent.getName()));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return results;
	}

}
