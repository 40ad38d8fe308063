/*
 * Passes each diagram event it receives straight to the inherited dispatch, with the same
 * arguments. The element type goes to the superclass constructor and is also kept in its own
 * field.
 */
package app.ui;

class DiagramEventForwarder extends DiagramEventBase {
    private final ElementType elementType;

    protected DiagramEventForwarder(ElementType elementType, ElementType source) {
        super(elementType, source);
        this.elementType = elementType;
    }

    @Override
    public void handle(DiagramElement sourceElement, boolean actionType, EventInfo eventInfo) {
        dispatch(sourceElement, actionType, eventInfo);
    }
}
