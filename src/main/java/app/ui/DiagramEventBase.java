package app.ui;

/**
 * Hands the events of model elements to the listeners of the diagram the element owns: an event of
 * an element of the handled type reaches them as a property change named after the event, with
 * the event as its value.
 */
public abstract class DiagramEventBase {
	private final ElementType elementType;
	private final ElementType source;

	protected DiagramEventBase(ElementType elementType, ElementType source) {
		this.elementType = elementType;
		this.source = source;
	}

	public ElementType getElementType() {
		return elementType;
	}

	public ElementType getSource() {
		return source;
	}

	/** Dispatches the event when the element is of the handled type. */
	public void handle(DiagramElement sourceElement, boolean actionType, EventInfo eventInfo) {
		// The element is matched by its model type name against the handled type's name. Sources
		// that are not ModelElements are ignored, whatever the action type.
		if (sourceElement instanceof ModelElement
				&& elementType.getName().equals(((ModelElement) sourceElement).getModelType())) {
			dispatch(sourceElement, actionType, eventInfo);
		}
	}

	/** Hands the event to the listeners of the element's diagram, if it has one. */
	protected void dispatch(DiagramElement sourceElement, boolean actionType, EventInfo eventInfo) {
		// The false flag asks only for an existing diagram; an element without one drops the
		// event.
		EditorTool diagram = sourceElement.getDiagram(false);
		if (diagram != null) {
			// The property name is the event's name and the value is the event itself.
			diagram.executeWith(eventInfo.getName(), eventInfo);
		}
	}
}
