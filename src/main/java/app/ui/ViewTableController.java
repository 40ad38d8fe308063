/*
 * Controls a view table figure. It follows the database table behind the view model and fills the
 * figure's first column container with one node for all columns plus one node per table column. It
 * then matches those nodes to the view's column models. A ViewColumnListener on the table handles
 * column changes, and a ViewColumnModelListener on each view column model triggers rebuildColumns,
 * which first removes the previous listeners. detach releases all of them.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class ViewTableController extends FigureController {
    private DbTable table;
    private PropertyChangeListener tableListener;
    /**
     * The view column models that currently carry columnListener, kept so they can be
     * unregistered.
     */
    private final ArrayList modelListeners = new ArrayList();
    private final PropertyChangeListener columnListener = new ViewColumnModelListener(this);

    public ViewTableController(NodeFigure node) {
        super(node);
    }

    public void setTable(DbTable table) {
        // Passing the current table again does nothing. Otherwise, the listener moves from the old
        // table to the new one and the columns are rebuilt, also when the new table is null.
        if (this.table != table) {
            if (this.table != null) {
                // Passing false avoids creating a listener only to remove it.
                this.table.removePropertyChangeListener(getTableListener(false));
            }
            this.table = table;
            if (this.table != null) {
                this.table.addPropertyChangeListener(getTableListener(true));
            }
            rebuildColumns();
        }
    }

    private DbTable getTable() {
        return this.table;
    }

    private PropertyChangeListener getTableListener(boolean init) {
        if (this.tableListener == null && init) {
            this.tableListener = new ViewColumnListener(this);
        }
        return this.tableListener;
    }

    @Override
    protected void handlePropertyChange(PropertyChangeEvent e) {
        String name = e.getPropertyName();
        if ("alias".equals(name)) {
            onNameChanged(e);
        } else if ("table".equals(name)) {
            setTable((DbTable) e.getNewValue());
            setVisibleInternal(false);
        } else if ("viewColumns".equals(name)) {
            rebuildColumns();
        } else {
            super.handlePropertyChange(e);
        }
    }

    void onNameChanged(PropertyChangeEvent e) {
        Object value = e.getNewValue();
        // Only string or null values fire the rename event and trigger relayout; the document is
        // marked modified for any value.
        if ((value instanceof String) || value == null) {
            getDocument().firePropertyChange("umlShapeModelRenamed", false, true);
            setVisibleInternal(false);
        }
        getDocument().markModified();
    }

    @Override
    public void setVisibleInternal(boolean visible) {
        super.setVisibleInternal(visible);
        // Hiding also lays out and repaints the figure.
        if (!visible) {
            DiagramComponent figure = getFigure();
            figure.doLayout();
            figure.repaint();
        }
    }

    @Override
    public void attachModel(ModelElement model) {
        super.attachModel(model);
        // The attached model must be a ViewTable, or the cast fails.
        setTable(((ViewTable) model).getTable());
    }

    public void rebuildColumns() {
        removeColumnListeners();
        ViewTableFigure tableShape = (ViewTableFigure) getFigure();
        ColumnPane columnPane = tableShape.getColumnPane();
        ColumnContainer container = columnPane.getContainers()[0];
        ColumnNode[] columns = container.getNodes();
        if (columns != null) {
            for (ColumnNode column2 : columns) {
                container.removeNode(column2);
            }
        }
        DbTable tm = getTable();
        if (tm != null) {
            // the entry without a column stands for "all columns"
            container.addNode(new ViewColumnNode(this, null, container));
            Iterator it2 = tm.childIterator("DBColumn");
            // Column nodes follow the table's child iteration order.
            if (it2 != null && it2.hasNext()) {
                while (it2.hasNext()) {
                    container.addNode(new ViewColumnNode(this, (DbColumn) it2.next(), container));
                }
            }
            // Matching to view column models happens only when a table is set.
            syncColumns();
        }
        ViewTable viewModel = (ViewTable) tableShape.getModel();
        if (viewModel != null) {
            ViewColumnList attribute = viewModel.getViewColumnList(false);
            if (attribute != null) {
                ViewColumnModel[] viewColumns = attribute.getColumns();
                if (viewColumns != null) {
                    for (ViewColumnModel column3 : viewColumns) {
                        // Each model is recorded so that removeColumnListeners can detach it on
                        // the next rebuild or on detach.
                        this.modelListeners.add(column3);
                        column3.addPropertyChangeListener(this.columnListener);
                    }
                }
            }
        }
    }

    private void syncColumns() {
        ViewTableFigure table = (ViewTableFigure) getFigure();
        ColumnPane columnPane = table.getColumnPane();
        ColumnContainer container = columnPane.getContainers()[0];
        // Maps each database column to its first figure; the node with no column is kept
        // separately as asterisk.
        Hashtable figureMap = new Hashtable();
        ViewColumnFigure asterisk = null;
        for (ColumnNode node : container.getNodes()) {
            ViewColumnFigure column = (ViewColumnFigure) node;
            DbColumn cp = column.getColumn();
            if (cp == null) {
                asterisk = column;
            } else if (!figureMap.containsKey(cp)) {
                figureMap.put(cp, column);
            }
            // Every figure starts with no view column model, so figures without a matching model
            // end up cleared.
            column.setAttribute((ViewColumnModel) null);
        }
        ViewTable viewModel = (ViewTable) ((ViewTableFigure) getFigure()).getModel();
        ViewColumnList attribute = viewModel.getViewColumnList(false);
        if (attribute != null && attribute.metaModelElementCount() > 0) {
            for (ViewColumnModel column2 : attribute.getColumns()) {
                DbColumn cp2 = column2.getColumn();
                if (cp2 == null) {
                    // A view column model without a database column goes to the all-columns
                    // figure.
                    asterisk.setAttribute(column2);
                } else {
                    // Removing the entry gives each figure at most one model; a second model for
                    // the same column finds nothing and is skipped.
                    ViewColumnFigure figure = (ViewColumnFigure) figureMap.remove(cp2);
                    if (figure != null) {
                        figure.setAttribute(column2);
                    }
                }
            }
        }
        table.revalidate();
        table.repaint();
    }

    @Override
    protected void detach() {
        // Clearing the table also removes the table listener.
        setTable(null);
        removeColumnListeners();
        super.detach();
    }

    private void removeColumnListeners() {
        Iterator it = this.modelListeners.iterator();
        while (it.hasNext()) {
            ViewColumnModel column = (ViewColumnModel) it.next();
            column.removePropertyChangeListener(this.columnListener);
        }
        this.modelListeners.clear();
    }
}
