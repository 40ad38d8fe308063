package app.ui;

/**
 * One end of a LinkedGraphNode: a getter or setter method node paired with a field or virtual
 * property.
 */
public interface Endpoint {
    void setLink(LinkedGraphNode link);

    LinkedGraphNode getLink();

    /** Whether the endpoint is still part of its source tree. */
    boolean isValid();

    /**
     * The getter or setter method this endpoint pairs with its property.
     */
    AccessorInfo getAccessor();
}
