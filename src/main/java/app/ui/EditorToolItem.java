/*
 * A MessageItem that also keeps the diagram it reports on, a model context and a source reference,
 * all fixed at construction. Its text is prefixed with the diagram's name, so a diagram named
 * "Main" gives "Main: " followed by the base text.
 */
package app.ui;

/**
 * A report entry about a diagram.
 */
public class EditorToolItem extends MessageItem {
    private final EditorTool diagram;
    private final ModelContext3 context;
    private final SourceRef origin;

    public EditorToolItem(EditorTool diagram, ModelContext3 context, int level, String text, SourceRef origin) {
        super(level, text);
        this.diagram = diagram;
        this.context = context;
        this.origin = origin;
    }

    public EditorTool getDiagram() {
        return diagram;
    }

    public ModelContext3 getContext() {
        return context;
    }

    public SourceRef getOrigin() {
        return origin;
    }

    public String toString() {
        return diagram.getName() + ": " + super.toString();
    }
}
