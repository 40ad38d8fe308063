/*
 * Keeps a report message together with the diagram link it concerns, that link's model context and
 * the source reference, and prefixes the message with the name of the link's model element when it
 * has one.
 */
package app.ui;

/**
 * A report entry about a diagram link's element.
 */
public class ProxyItem extends MessageItem {
    private final ProxyLink link;
    private final ModelContext3 context;
    private final SourceRef origin;

    public ProxyItem(ProxyLink link, ModelContext3 context, int level, String text, SourceRef origin) {
        super(level, text);
        this.link = link;
        this.context = context;
        this.origin = origin;
    }

    public ProxyLink getLink() {
        return link;
    }

    public ModelContext3 getContext() {
        return context;
    }

    public SourceRef getOrigin() {
        return origin;
    }

    /**
     * With no model element on the link the text is the message alone; with an element named Order
     * it reads "Order: " followed by the message.
     */
    public String toString() {
        ModelElement element = link.getModelElement();
        return (element == null ? "" : element.getName() + ": ") + super.toString();
    }
}
