package app.ui;

import java.awt.Image;

/**
 * A node that stands on a part of another figure of a diagram (its owner node), such as a column
 * node on a row of a view table figure; a link drawn to the part ends on it. It is made with the
 * model of its diagram, a type code, an icon, a name, the model type it stands for and its style.
 */
public abstract class DiagramElementNode implements DiagramElement {
    private final DiagramModel model;
    private final int typeCode;
    private final Image image;
    private final String name;
    private final ElementType type;
    private final ElementStyle style;
    private DiagramNode owner;

    public DiagramElementNode(DiagramModel model, int typeCode, Image image, String name, ElementType type, ElementStyle style) {
        this.model = model;
        this.typeCode = typeCode;
        this.image = image;
        this.name = name;
        this.type = type;
        this.style = style;
    }

    /** The diagram the node lies on. */
    public DiagramRef getDiagram(boolean create) {
        EditorTool diagram = model.getDiagram();
        // The create flag is ignored. The result is null when the model's diagram is not a
        // DiagramRef.
        return diagram instanceof DiagramRef ? (DiagramRef) diagram : null;
    }

    /** The figure whose part the node stands on. */
    public DiagramNode getOwnerNode() {
        return owner;
    }

    public void setOwnerNode(DiagramNode value) {
        owner = value;
    }

    /** Ends the link on this node: the node's part of its owner figure is handed to the link. */
    public void connect(LinkFigure link) {
        // The owner is passed as the column, so the link is laid out exactly when an owner is set.
        updateColumn(link, owner);
    }

    /** The link now ends at the node: it is laid out again to the node's owner figure. */
    protected void updateColumn(LinkFigure link, DiagramNode column) {
        // With no owner (before setOwnerNode or after clearState) the link is left as it is. A
        // column other than the owner is ignored too.
        if (column != null && column == owner) {
            link.layoutLink();
        }
    }

    /** Drops what the node holds of the figure it stood on. */
    public void clearState() {
        owner = null;
    }

    /** The node is done with: it lets go of its figure. */
    protected void dispose() {
        // A subclass that widens clearState widens dispose with it.
        clearState();
    }
}
