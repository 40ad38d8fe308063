package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * The figure of a view table: under its title, a row for "all columns" and one for each column of
 * the entity table, marked when the view selects it. Its controller (ViewTableController) keeps the
 * rows in step; the view table shape shows them.
 */
public class ViewTableFigure extends NodeFigure {
    private final ColumnPane columnPane = new ColumnPane();
    private ViewColumnFigure offered;

    public ViewTableFigure(EditorTool diagram, FigureType type) {
        super(diagram, type);
        add(columnPane);
        // Puts the rows below the title, PAD + LINE from the top.
        columnPane.setLocation(0, ShapePainter.PAD + ShapePainter.LINE);
    }

    public ColumnPane getColumnPane() {
        return columnPane;
    }

    @Override
    public void doLayout() {
        // The pane takes the figure's full width.
        columnPane.setSize(getWidth(), 0);
        columnPane.doLayout();
    }

    private ColumnNode[] nodes() {
        // Only the first container holds the rows. Null becomes an empty array, so callers need no
        // null check.
        ColumnNode[] nodes = columnPane.getContainers()[0].getNodes();
        return nodes == null ? new ColumnNode[0] : nodes;
    }

    /** The row of the column, or null. */
    public ViewColumnFigure findColumn(DbColumn column) {
        for (ColumnNode node : nodes()) {
            // Matches by identity, not by name.
            if (((ViewColumnFigure) node).getColumn() == column) {
                return (ViewColumnFigure) node;
            }
        }
        return null;
    }

    /** The rows the figure offers the end of a join being drawn: the row under the pointer, if any. */
    public ArrayList getColumnFigures() {
        // Holds at most one row: the one last offered.
        ArrayList rows = new ArrayList();
        if (offered != null) {
            rows.add(offered);
        }
        return rows;
    }

    /** Offers the shown row at the point of the diagram (none when the point is on no row) and returns it. */
    public ViewColumnFigure offerColumnAt(Point p) {
        // Clears the offer first, so a point on no row leaves nothing offered.
        offered = null;
        for (ColumnNode node : nodes()) {
            // Hidden rows are skipped. If rows overlap, the last matching one wins.
            if (!node.isHidden() && getColumnBounds((ViewColumnFigure) node).contains(p)) {
                offered = (ViewColumnFigure) node;
            }
        }
        return offered;
    }

    /** Where the row lies on the diagram. */
    public Rectangle getColumnBounds(ViewColumnFigure column) {
        Rectangle r = getElementModel().getBounds();
        // Sizes and lays out the figure to the element's bounds, so the row bounds are current.
        setSize(r.width, r.height);
        doLayout();
        Rectangle row = column.getBounds();
        // Moves the row into diagram coordinates. With the element at x 100 and the row at pane x
        // 5, the result's x is 105 plus the pane's x.
        return new Rectangle(r.x + columnPane.getX() + row.x, r.y + columnPane.getY() + row.y, row.width, row.height);
    }

    /** The left side of the table on the diagram. */
    public int getNodeX() {
        return getElementModel().getBounds().x;
    }

    /** Stops following the view table it shows. */
    public void detach() {
        setModel(null);
    }

    /** The texts of the shown rows. */
    public List<String> getRowTexts() {
        List<String> rows = new ArrayList<String>();
        for (ColumnNode node : nodes()) {
            // Hidden rows give no text, so these match what is drawn.
            if (!node.isHidden()) {
                rows.add(node.getText());
            }
        }
        return rows;
    }

    /** Lays the rows out again and has the shape read them. */
    public void updateLayout() {
        // Layout comes first, so the shape reads rows that are already placed.
        doLayout();
        refreshTable();
    }

    public void updateSeparators() {
        repaint();
    }

    /** Has the shape read the rows again and fit its box to them. */
    public void refreshTable() {
        // Does nothing unless the figure's model is a view table shape.
        if (getElementModel() instanceof ViewTableShape) {
            ViewTableShape shape = (ViewTableShape) getElementModel();
            // The cache is cleared before the box is sized, so the size uses the new rows.
            shape.refresh();
            shape.updateBounds();
        }
    }
}
