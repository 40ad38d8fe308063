package app.ui;

import javax.swing.JComponent;

/**
 * The target selector of a connect tool: a small marker, in diagram units, that the tool places on
 * the part of a figure the link being drawn would end on. It knows the diagram, the elements the
 * link would make at its target (a subclass hands them what it selects) and the element the link
 * starts from.
 */
public abstract class SelectorTool extends JComponent {
    /**
     * Side length of the square marker, in diagram units.
     */
    static final int SIZE = 8;

    private final EditorTool diagram;
    private final DiagramElement[] elements;
    private final DiagramElement element;

    protected SelectorTool(EditorTool diagram, DiagramElement[] elements, DiagramElement element) {
        this.diagram = diagram;
        // The array is kept as given, not copied; getElements returns this same array.
        this.elements = elements;
        this.element = element;
        // The size is set once, here; selectTarget places the marker.
        setSize(SIZE, SIZE);
    }

    /** The kind of part the selector picks. */
    protected abstract int getKind();

    /** Places the selector on the part of the figure that the link may end on; false when it offers none. */
    public abstract boolean selectTarget(DiagramComponent elem);

    /** The elements the link would make at its target. */
    public DiagramElement[] getElements() {
        return elements;
    }

    /** The element the link starts from. */
    public DiagramElement getElement() {
        return element;
    }

    /** The drag is over: the selector is no longer shown. */
    protected void dispose() {
        // Only hides the selector; it stays in its parent and keeps its references.
        setVisible(false);
    }
}
