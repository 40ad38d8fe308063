package app.ui;

/**
 * A figure of a diagram: a component of a figure type, drawn at the bounds of the diagram shape it
 * stands for (the canvas paints the shape and asks the type's painter for the figure's decorations).
 */
public abstract class DiagramNode extends DiagramComponent {
    private final EditorTool diagram;
    private final FigureType type;
    private final ElementStyle style = new ElementStyle();
    private DiagramShape shape;

    protected DiagramNode(EditorTool diagram, FigureType type) {
        // The superclass gets no diagram; getDiagram below returns the one kept here.
        super(null);
        this.diagram = diagram;
        this.type = type;
        // A new figure starts at its type's default size.
        setSize(type.getDefaultSize());
    }

    public EditorTool getDiagram() {
        return diagram;
    }

    public FigureType getFigureType() {
        return type;
    }

    public ElementStyle getStyle() {
        return style;
    }

    /** Figures are laid out in diagram units: the canvas scales them as it paints. */
    public double getScale() {
        return 1.0d;
    }

    public void setShape(DiagramShape value) {
        shape = value;
    }

    @Override
    public DiagramShape getElementModel() {
        // This is null until setShape is called.
        return shape;
    }
}
