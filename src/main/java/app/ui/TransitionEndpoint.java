package app.ui;

/**
 * One end of a transition: a state, or a node that is not a state.
 */
public class TransitionEndpoint
{
    private final ModelElement element;

    public TransitionEndpoint(ModelElement element)
    {
        this.element = element;
    }

    /**
     * For any element, exactly one of getState and getNode returns it and the other returns null.
     */
    public ModelElement getState()
    {
        return isState() ? element : null;
    }

    public ModelElement getNode()
    {
        return isState() ? null : element;
    }

    private boolean isState()
    {
        // Any model type ending in "State" counts as a state; a null type counts as a node.
        String type = element.getModelType();
        return type != null && type.endsWith("State");
    }
}
