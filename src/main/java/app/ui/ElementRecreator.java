package app.ui;

import java.util.Stack;

/**
 * Re-creates a given diagram element.
 */
class ElementRecreator {

	private final String modelId;
	private final String elementId;

	/**
	 * Builds a merged element: the copy from the highest ancestor is the base, and copies from
	 * lower states are layered on top.
	 */
	public ElementRecreator(DiagramSync owner, ProjectFile project, String modelId, String elementId) {
		this.owner = owner;
		this.modelId = modelId;
		this.elementId = elementId;
		try {
			// collect the element from this state and all its ancestors
			Stack tree = new Stack();
			String diagramId = this.modelId;
			// The walk up stops at the first state missing the element, so only a connected chain
			// is merged.
			while (diagramId != null) {
				StateEntry stateEntry = project.getStates().get(diagramId);
				JsonObject container = JsonParser.parse(stateEntry.getContent());
				JsonObject element = JsonLookup.find(container, this.elementId);
				if (element == null)
					diagramId = null;
				else {
					tree.push(element);
					diagramId = stateEntry.getParent();
				}
			}
			if (!tree.isEmpty()) {
				// template is the earliest version
				template = (JsonObject)tree.pop();
				JsonObject top = template;
				while (!tree.isEmpty()) {
					// add all attributes to template
					JsonObject popped = (JsonObject)tree.pop();
					// Values from later, lower states are added after earlier ones.
					JsonValue[] values = popped.getValues();
					if (values != null) {
						for (JsonValue value : values)
							template.add(value);
					}
					top = popped;
				}
				// now mark all flags as being true on template
				template.setFlag("hasBounds", true, false);
				template.setFlag("hasFont", true, false);
				template.setFlag("hasModel", true, false);
				// desktop menus have extra selection state flag
				if ("WFDesktopMenu".equals(template.getName()))
					template.setFlag("hasSelection", true, false);
			}
		}
		catch (JsonException e) {
			// On a parse error template stays null and apply does nothing.
			ErrorLog.error(e);
		}
	}

	private JsonObject template;

	final DiagramSync owner;

	/**
	 * The writer call and processElement run in that order, as ElementHandler expects.
	 */
	public void apply(ModelContext2 context, ElementHandler handler) throws Exception {
		if (template != null) {
			ModelInstance model = owner.loadModel(context, modelId);
			ModelNode node = model.getNode(elementId);
			handler.writeElement(node.getWriter(), template);
			handler.processElement(node);
			owner.closeModel(model);
			owner.saveModel(model);
		}
	}

}
