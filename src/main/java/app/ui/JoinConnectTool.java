package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The connect tool of a view editor diagram: a drag from a column row of one view table to a column
 * row of another makes a join between the two columns. The drag starts from a column node of the
 * source column's kind; a TableColumnSelector, moved with the pointer, picks the target row and
 * hands its column to the nodes the join may end on, one of each kind. On release over a row the
 * join is made, as one undo step, and each end's node hands its column to the join's link.
 */
public class JoinConnectTool {
    private final DiagramCanvas canvas;
    private final ViewTableShape source;
    private final ViewColumnBase[] ends;
    private final TableColumnSelector selector;
    private ViewTableShape target;
    private boolean selected;
    private Point pointer;

    /** Starts a join drag when the point is on a column row of the view table; null when it is not. */
    static JoinConnectTool start(DiagramCanvas canvas, ViewTableShape shape, Point p) {
        // A view table without a figure, or a point off its column rows, starts no drag.
        ViewColumnFigure row = shape.getFigure() == null ? null : shape.getFigure().offerColumnAt(p);
        return row == null || row.getColumn() == null ? null : new JoinConnectTool(canvas, shape, row.getColumn(), p);
    }

    private JoinConnectTool(DiagramCanvas canvas, ViewTableShape source, DbColumn column, Point p) {
        this.canvas = canvas;
        this.source = source;
        pointer = p;
        DiagramModel model = new DiagramModel(canvas.getDiagram());
        // There is one end node per kind, so ends[kind] is indexed by the value kindOf returns.
        // The ends get their column from the selector.
        ends = new ViewColumnBase[4];
        for (int kind = 0; kind < ends.length; kind++) {
            ends[kind] = createNode(model, kind, null);
        }
        // The start node takes the source column's kind and name and belongs to the source figure.
        ViewColumnBase start = createNode(model, kindOf(column), column.getName());
        start.setColumn(column);
        start.setOwnerNode(source.getFigure());
        selector = new TableColumnSelector(canvas.getDiagram(), ends, start);
    }

    /** The node of the kind: 0 primary key, 1 foreign key, 2 indexed, 3 unique column. */
    private static ViewColumnBase createNode(DiagramModel model, int kind, String name) {
        // Kind 1, and any value other than 0, 2 or 3, makes a foreign key node.
        ElementType type = new ElementType("DBColumn", true);
        switch (kind) {
            case 0:
                return new PrimaryKeyColumn(model, kind, null, name, type, new ElementStyle());
            case 2:
                return new IndexedColumn(model, kind, null, name, type, new ElementStyle());
            case 3:
                return new UniqueColumn(model, kind, null, name, type, new ElementStyle());
            default:
                return new ForeignKeyColumn(model, kind, null, name, type, new ElementStyle());
        }
    }

    /** The kind of node a column ends a join with; one with no key, index or unique flag ends it as a foreign key does. */
    static int kindOf(DbColumn column) {
        // Checked in order of precedence. A column that is both unique and indexed takes kind 3,
        // and a primary key that also references another column takes kind 0.
        if (column.isPrimaryKey()) {
            return 0;
        }
        if (column.getReference(false) != null) {
            return 1;
        }
        if (column.getModelPropertyAsBoolean("unique")) {
            return 3;
        }
        return column.getModelPropertyAsBoolean("index") ? 2 : 1;
    }

    /** Moves the pointer: the selector picks the row under it on another view table, if any. */
    void dragTo(Point p) {
        pointer = p;
        // The target is cleared on every move, so a pointer off all tables leaves nothing picked.
        target = null;
        for (Object shape : canvas.getAllShapes()) {
            // The source table never counts, so no join is made within one table. Where tables
            // overlap, the last one in canvas order wins.
            if (shape instanceof ViewTableShape && shape != source && ((ViewTableShape) shape).getBounds().contains(p)
                    && ((ViewTableShape) shape).getFigure() != null) {
                target = (ViewTableShape) shape;
            }
        }
        if (target != null) {
            // The row under the pointer is offered on the target figure before the selector checks
            // it.
            target.getFigure().offerColumnAt(p);
        }
        selected = selector.selectTarget(target == null ? null : target.getFigure());
        canvas.repaint();
    }

    /** Ends the drag at the point: the join is made when the selector picked a row there. Returns it, or null. */
    JoinConnection release(Point p) {
        // Selection is redone at the release point rather than kept from the last move.
        dragTo(p);
        JoinConnection connection = selected ? connect() : null;
        // The selector and the temporary nodes are disposed whether or not a join was made, and
        // only after connect() has used them.
        selector.dispose();
        ((ViewColumnBase) selector.getElement()).dispose();
        for (ViewColumnBase end : ends) {
            end.dispose();
        }
        canvas.repaint();
        return connection;
    }

    private JoinConnection connect() {
        // every end was handed the target row's column; the join ends on the node of its kind
        ViewColumnBase end = ends[kindOf(ends[0].getColumn())];
        // The chosen end moves onto the target table's figure.
        end.setOwnerNode(target.getFigure());
        UndoTransaction transaction = new UndoTransaction();
        // Everything up to transaction.end() forms one undo step.
        transaction.begin(0);
        final JoinConnection connection = (JoinConnection) canvas.getConnectorFactory("DBViewJoin", "ViewEditorDiagram")
                .createConnector(canvas);
        DiagramRef diagram = (DiagramRef) canvas.getDiagram();
        ViewJoin joinModel = (ViewJoin) diagram.getView().getModelRepository().createElement("DBViewJoin", true);
        UndoManager undoManager = UndoManager.getInstance();
        // Edits are recorded only when an enabled manager exists and is not replaying an undo.
        if (undoManager != null && undoManager.isEnabled() && !undoManager.isUndoing()) {
            undoManager.addEdit(new AddElementEdit(joinModel, true));
            // undo also takes the join out of its tables and its connector off the diagram
            UndoManager.record(((ViewTable) source.getModel()).getModelPropertyByName("fromRelationships"));
            UndoManager.record(((ViewTable) target.getModel()).getModelPropertyByName("toRelationships"));
            undoManager.addEdit(new AbstractUndoableEdit() {
                public void undo() {
                    // super.undo() and super.redo() keep the edit's undo and redo state in step,
                    // and throw when the step is not allowed.
                    super.undo();
                    canvas.getDiagram().removeShape(connection);
                    canvas.revalidateCanvas();
                }

                public void redo() {
                    super.redo();
                    canvas.getDiagram().addShape(connection);
                    canvas.revalidateCanvas();
                }
            });
        }
        JoinElement element = (JoinElement) diagram.createElement("DBViewJoin", true);
        element.setModel(joinModel);
        connection.setElement(element);
        connection.setFrom(source);
        connection.setTo(target);
        ((ViewColumnBase) selector.getElement()).connect(connection.getFigure());
        // Both the start node and the chosen end attach to the new connector's figure.
        end.connect(connection.getFigure());
        canvas.addConnector(connection);
        canvas.updateConnectors(new ConnectorShape[] {connection});
        transaction.end();
        return connection;
    }

    /** Draws the line being dragged and, on a picked row, the selector. */
    void paint(Graphics2D g) {
        Rectangle from = source.getBounds();
        g.setColor(DiagramComponent.SELECTION_COLOR);
        // The line runs from the middle of the source table's right edge to the pointer.
        g.drawLine(from.x + from.width, (int) from.getCenterY(), pointer.x, pointer.y);
        if (selected) {
            g.fill(selector.getBounds());
        }
    }
}
