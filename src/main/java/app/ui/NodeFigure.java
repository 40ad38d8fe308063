package app.ui;

/**
 * A figure showing a model element; its type's controller keeps it in step with the element.
 */
public class NodeFigure extends DiagramNode implements BoxFigure {
    private final FigureController controller;
    private ModelElement model;
    private boolean highlighted;
    private boolean focused;

    public NodeFigure(EditorTool diagram, FigureType type) {
        super(diagram, type);
        // The type makes the controller once per figure, and setModel reuses it for every element
        // shown.
        controller = type.createController(this);
    }

    public FigureController getController() {
        return controller;
    }

    public ModelElement getModel() {
        return model;
    }

    /** Shows the element; the controller moves its listening from the former element. */
    public void setModel(ModelElement value) {
        // The controller is detached before the field changes so it stops listening to the old
        // element; setting the same element again detaches and then reattaches it.
        if (model != null) {
            controller.detach();
        }
        model = value;
        // A null value leaves the controller detached.
        if (value != null) {
            controller.attachModel(value);
        }
    }

    /** The shape the figure stands for. */
    public DiagramShape getNode() {
        return getElementModel();
    }

    /** Whether the canvas outlines the figure, and whether it is the lead of the selection. */
    void setState(boolean highlighted, boolean focused) {
        this.highlighted = highlighted;
        this.focused = focused;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isFocused() {
        return focused;
    }

    public Figure getDisplayedFigure() {
        return this;
    }

    public int getCenterX() {
        // Integer division rounds down: x 10 and width 5 give 12.
        return getX() + getWidth() / 2;
    }

    public int getCenterY() {
        return getY() + getHeight() / 2;
    }

    public boolean isSelectable() {
        return true;
    }
}
