package app.ui;

import java.awt.Dimension;

/**
 * A kind of figure on a diagram: its default size, type code, whether it can be resized or
 * connected, the controller that keeps a figure of the kind in step with its model, and the painter
 * of its decorations. createView makes a figure of the kind.
 */
public class FigureType {
    private final String name;
    /**
     * Defaults for a new type: 80 by 40, resizable, connectable, with the plain controller.
     */
    private Dimension defaultSize = new Dimension(80, 40);
    private int typeCode;
    private boolean resizable = true;
    private boolean connectable = true;
    private String controllerClass = FigureController.class.getName();
    /**
     * Each type has its own painter until setPainter replaces it.
     */
    private NodePainter painter = new NodePainter();

    public FigureType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Dimension getDefaultSize() {
        return defaultSize;
    }

    public void setDefaultSize(Dimension size) {
        defaultSize = size;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int code) {
        typeCode = code;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean value) {
        resizable = value;
    }

    public boolean isConnectable() {
        return connectable;
    }

    public void setConnectable(boolean value) {
        connectable = value;
    }

    public void setControllerClass(String className) {
        controllerClass = className;
    }

    public NodePainter getPainter() {
        return painter;
    }

    public void setPainter(NodePainter value) {
        painter = value;
    }

    public DiagramNode createView(EditorTool diagram) {
        return new NodeFigure(diagram, this);
    }

    /** A controller of the controller class, made for the figure. */
    FigureController createController(NodeFigure figure) {
        try {
            // The class must be a FigureController with a public constructor that takes a
            // NodeFigure.
            return (FigureController) Class.forName(controllerClass).getConstructor(NodeFigure.class).newInstance(figure);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor surfaces as this unchecked exception when the figure
            // is made.
            throw new IllegalStateException("No figure controller " + controllerClass, e);
        }
    }
}
