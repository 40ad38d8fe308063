/*
 * Canvas for a database view editor, where database tables dropped on it become view table shapes
 * linked by join connectors. A drop runs dropTablesOnViews, which reuses or creates one view table
 * per table through createViewTableFor. arrangeTables then places the new shapes and
 * createJoinsFor links them, and scrollToTables selects and shows the result. Selection is limited
 * to view element types. Model changes go both to the canvas and to an optional
 * ViewEditorController delegate. Grid, rulers, printing and autoscroll are off, and toolbar setup
 * does nothing.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

public class ViewEditorCanvas extends DiagramCanvas {
    /**
     * Optional controller set after construction. Every use checks it for null, so without one the
     * canvas reports only its own pending changes and skips the editing updates.
     */
    private ViewEditorController delegate;

    public ViewEditorCanvas(EditorTool editorTool, Workbench parentFrame, ModelContext3 modelContext2,
            PrintSetup printSetup, ViewMode drawMode) {
        super(editorTool, parentFrame, modelContext2, printSetup, drawMode);
    }

    public void setDelegate(ViewEditorController delegate) {
        this.delegate = delegate;
    }

    public ViewEditorController getDelegate() {
        return this.delegate;
    }

    @Override
    protected void selectFilteredElements(CanvasItem[] items, HitResult hitResult, boolean clearSelection, Point point,
            boolean multi2, boolean addSelection) {
        // A null array is passed on unchanged. Otherwise only ModelShape items of a view type,
        // DBViewTable or DBViewJoin, stay selectable.
        if(items!=null) {
            ArrayList lstFiltered = new ArrayList();
            for(int i=0;i<items.length;i++) {
                CanvasItem node = items[i];
                if(node instanceof ModelShape && isViewType(((ModelShape)node).getShapeType())) {
                    lstFiltered.add(node);
                }
            }
            items = (CanvasItem[]) lstFiltered.toArray(new CanvasItem[lstFiltered.size()]);
        }
        // The caller's clearSelection, multi2 and addSelection flags are not forwarded; true is
        // passed for all three.
        super.selectFilteredElements(items, hitResult, true,
                point, true, true);
        // Every view table in the selection, not only the newly selected ones, is passed to
        // addViewTable on each call.
        Vector vt = this.getSelection().getSelectedItems();
        DiagramRef diagram = (DiagramRef) this.getDiagram();
        for (Object n : vt) {
            if(n instanceof ViewTableShape) {
                ViewTableShape niPlantUML = (ViewTableShape)n;
                ViewTable table = (ViewTable)niPlantUML.getModel();
                diagram.getView().addViewTable(table);
            }
        }
    }

    @Override
    public ImageShape pasteImage(BufferedImage bufferedImage, Point location) {
        return null;
    }

    @Override
    public void dropFile(File file) {

    }

    @Override
    public void pasteTransferable(DataFlavor flavor, Transferable cut) {

    }

    @Override
    protected boolean acceptsModelType(String type) {
        // DBTable elements are accepted in addition to whatever the parent accepts, which is what
        // lets tables be dropped on this canvas.
        if("DBTable".equals(type)) {
            return true;
        } else {
            return super.acceptsModelType(type);
        }
    }

    @Override
    protected String[] getAllowedChildTypes(String parentType) {
        // A DBTable parent maps to DBViewTable children, the same source and target pair that
        // dropTablesOnViews looks for in each DropRule.
        if ("DBTable".equals(parentType)) {
            return new String[]{"DBViewTable"};
        } else {
            return super.getAllowedChildTypes(parentType);
        }
    }

    @Override
    protected ModelElement[] filterDroppedItems(ModelElement droppedItems[], Point openedDatabase) {
        // A null array goes to the parent unchanged. Otherwise an element is kept only when it is
        // accepted here or is of a view type, and the result may be empty.
        if (droppedItems == null) return super.filterDroppedItems(droppedItems, openedDatabase);
        ArrayList lstFiltered = new ArrayList();
        for(int i=0;i<droppedItems.length;i++) {
            ModelElement object = droppedItems[i];
            String modelType = object.getModelType();
            if(this.acceptsModelType(modelType) ||
                    isViewType(modelType)) {
                lstFiltered.add(object);
            }
        }
        return (ModelElement[]) lstFiltered.toArray(new ModelElement[lstFiltered.size()]);
    }

    @Override
    protected boolean dropTablesOnViews(ModelElement tables[], Point openedDatabase, ProxyLink newView[], DropRule fromTarget[]) {
        // Becomes true once any table has been turned into a view table; the parent's drop
        // handling is then skipped entirely.
        boolean bPropagate = false;
        for(int i=0;i<fromTarget.length;i++) {
            DropRule parent = fromTarget[i];
            if(!"DBTable".equals(parent.getSourceType()) || !"DBViewTable".equals(parent.getTargetType())) {
                continue;
            }
            ArrayList lstViewTables = new ArrayList();
            ArrayList lstExistingViewTables = new ArrayList();
            for(int j=0;j<tables.length;j++) {
                ModelElement table = tables[j];
                if(!(table instanceof DbTable)) {
                    continue;
                }
                ViewTableResult viewTable = this.createViewTableFor((DbTable) tables[j]);
                if(viewTable.isExisting()) {
                    lstExistingViewTables.add(viewTable.getShape());
                } else {
                    lstViewTables.add(viewTable.getShape());
                }
                bPropagate = true;
                // Nulling the slot changes the caller's array. Any later matching rule then skips
                // this table, because null fails the instanceof test.
                tables[j] = null;
            }
            //normalize point.
            double zoomCoeff = this.getZoom();
            // The drop point is scaled by the zoom before placement; for example, (100, 50) at
            // zoom 1.5 becomes (150, 75). arrangeTables returns at once when no new shape was
            // made.
            this.arrangeTables(lstViewTables,
                    new Point((int)((double)openedDatabase.x * zoomCoeff), (int)((double)openedDatabase.y * zoomCoeff)));
            this.createJoinsFor(lstViewTables);
            // When every dropped table already had a view table, nothing new is placed, so the
            // existing shapes are selected and scrolled into view instead.
            if(lstViewTables.isEmpty() &&
                    !lstExistingViewTables.isEmpty()) {
                this.scrollToTables(lstExistingViewTables);
            }
        }
        if(bPropagate) {
            return true;
        } else {
            return super.dropTablesOnViews(tables, openedDatabase, newView, fromTarget);
        }
    }

    private void scrollToTables(ArrayList lstFiltered) {
        // Grows to the union of the given shapes' bounds. Callers in this class pass only
        // non-empty lists, and the old selection is cleared so that only these shapes end up
        // selected.
        Rectangle reqRect = null;
        CanvasSelection selection = this.getSelection();
        selection.clearSelection();
        for(Object object : lstFiltered) {
            ViewTableShape shape = (ViewTableShape) object;
            selection.addToSelection(shape);
            if(reqRect == null)
                reqRect = new Rectangle(shape.getBounds());
            else
                reqRect.add(shape.getBounds());
        }
        selection.fireSelectionChanged();
        revalidateCanvas();
        scrollRectToVisible(reqRect);
    }

    public ViewTableResult createViewTableFor(DbTable table) {
        Vector vt = getShapesOfType("DBViewTable");
        for(Object o : vt) {
            ViewTableShape niPlantUMLElement = (ViewTableShape) o;
            ViewTable viewTable = (ViewTable) niPlantUMLElement.getModel();
            // An existing view table is found by the identity of its DbTable, and the first match
            // is returned with the flag true. Otherwise a new shape is built and returned with the
            // flag false.
            if(viewTable.getTable()==table) {
                return new ViewTableResult(niPlantUMLElement,true);
            }
        }
        ViewTableShape viewTable = (ViewTableShape) getShapeFactory(
                "DBViewTable", "ViewEditorDiagram")
                .createShape(this);
        DiagramRef diagram = (DiagramRef) getDiagram();
        DbView view = diagram.getView();
        ModelContext3 context = view.getModelRepository();
        ProxyLink arc = diagram.createElement("DBViewTable", false);
        diagram.addElement(arc);
        arc.setOwner((LinkOwner) null);
        ViewTable model = (ViewTable) context.createElement("DBViewTable", true);
        String name = table.getName();
        HashSet set = view.getOtherTableNames(model);
        //avoid duplicated names.
        if(set.contains(name)) {
            // The counter is pre-incremented from 1, so the first suffix tried is 2. For example,
            // "Orders" with "Orders" and "Orders2" already taken becomes "Orders3".
            int indx = 1;
            String uniqueName;
            do {
                uniqueName = name +(++indx);
            } while(set.contains(uniqueName));
            model.setName(uniqueName);
        }
        UndoManager undoManager = UndoManager.getInstance();
        // The add is recorded for undo only when an undo manager exists, is enabled and is not
        // itself undoing, so replaying an undo does not record a new edit.
        if(undoManager!=null && undoManager.isEnabled() && !undoManager.isUndoing()) {
            undoManager.addEdit(new AddElementEdit(model, true));
        }
        // The diagram element wraps the model, and the model is linked to its table before the
        // shape is bound to the element and refreshed.
        DbNamedElement namedElement = (DbNamedElement) getDiagram().createElement("DBViewTable", true);
        namedElement.setModel(model);
        model.setDbTable(table);
        viewTable.bindElement(namedElement, true);
        viewTable.refresh();
        this.addShape(viewTable);
        diagram.getView().addViewTable(model);
        return new ViewTableResult(viewTable, false);
    }

    public ArrayList createJoinsFor(ArrayList lstFiltered) {
        ArrayList lstProcessed = new ArrayList();
        ArrayList lstJoins = new ArrayList<>();
        HashMap mapContent = new HashMap();
        // Maps each DbTable to a shape: the given shapes first, then every other view table on the
        // canvas. The first shape seen for a table wins, so a new shape is preferred over an older
        // one for the same table.
        for(Object object : lstFiltered) {
            ViewTableShape shape = (ViewTableShape) object;
            DbTable table = ((ViewTable)shape.getModel()).getTable();
            if(table != null &&
                    !mapContent.containsKey(table)) {
                mapContent.put(table, shape);
            }
        }
        for(Object object : this.getAllShapes()) {
            if(object instanceof ViewTableShape) {
                ViewTableShape shape = (ViewTableShape) object;
                DbTable table = ((ViewTable)shape.getModel()).getTable();
                if(table != null &&
                        !mapContent.containsKey(table)) {
                    mapContent.put(table, shape);
                }
            }
        }
        // Each DbRelationship touching a given table, in either direction, is handled once, even
        // when both its ends are among the given shapes, because processed relationships are kept
        // in lstProcessed. The created joins are passed to updateConnectors and also returned.
        for(Object object : lstFiltered) {
            ViewTableShape shape = (ViewTableShape) object;
            DbTable table = ((ViewTable)shape.getModel()).getTable();
            SimpleRelationshipModel from[] = table.toFromRelationshipArray();
            if(from != null) {
                for(SimpleRelationshipModel arc : from) {
                    if(arc instanceof DbRelationship) {
                        DbRelationship rel = (DbRelationship) arc;
                        if(!lstProcessed.contains(rel)) {
                            lstProcessed.add(rel);
                            JoinConnection joinConnection = this.createJoin(shape, rel, mapContent);
                            if(joinConnection != null) {
                                lstJoins.add(joinConnection);
                            }
                        }
                    }
                }
            }
            SimpleRelationshipModel to[] = table.toToRelationshipArray();
            if(to != null) {
                for(SimpleRelationshipModel arc : to) {
                    if(arc instanceof DbRelationship) {
                        DbRelationship rel = (DbRelationship) arc;
                        if(!lstProcessed.contains(rel)) {
                            lstProcessed.add(rel);
                            JoinConnection joinConnection = this.createJoin(shape, rel, mapContent);
                            if(joinConnection != null) {
                                lstJoins.add(joinConnection);
                            }
                        }
                    }
                }
            }
        }
        this.updateConnectors((ConnectorShape[]) lstJoins.toArray(new ConnectorShape[lstJoins.size()]));
        return lstJoins;
    }

    /** A right click on a join's line opens its join type menu. */
    @Override
    protected javax.swing.JPopupMenu createPopupMenu(Point point) {
        // Each DBViewJoin connector that has an element and both ends is tested. The first one
        // lying within 4 pixels of the segment between the centres of its end shapes' bounds wins.
        // For example, with centres at (0, 0) and (100, 0), a click at (50, 3) is 3 away and opens
        // that join's menu.
        for (Object shape : getShapesOfType("DBViewJoin")) {
            JoinConnection join = (JoinConnection) shape;
            if (join.getElement() != null && join.getFrom() != null && join.getTo() != null) {
                Rectangle a = join.getFrom().getBounds();
                Rectangle b = join.getTo().getBounds();
                if (java.awt.geom.Line2D.ptSegDist(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY(),
                        point.x, point.y) <= 4) {
                    return new JoinTypeMenu(join);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when either end is not a DbTable, or when the opposite table has no shape in
     * mapContent. It also returns null unless the relationship comes down to exactly one primary
     * key column on the from table and exactly one referencing column on the to table.
     */
    private JoinConnection createJoin(ViewTableShape shape, DbRelationship rel, HashMap mapContent) {

        Relationship tableFrom1 = rel.getFrom();
        Relationship tableTo = rel.getTo();
        if(!(tableFrom1 instanceof DbTable) ||
                !(tableTo instanceof DbTable)) {
            return null;
        }
        DbTable tableFrom = (DbTable) tableFrom1;
        DbTable tableTo2 = (DbTable) tableTo;
        ArrayList lstFrom = new ArrayList();
        // Collects every primary key column of the from table, so a composite key yields more than
        // one and no join is made.
        Iterator iterator = tableFrom.childIterator("DBColumn");
        while(iterator.hasNext()) {
            DbColumn column = (DbColumn) iterator.next();
            if(column.isPrimaryKey()) {
                lstFrom.add(column);
            }
        }
        ArrayList lstTo = new ArrayList();
        // Collects columns whose reference has an end belonging to this exact relationship; the
        // break keeps each column from being counted more than once.
        iterator = tableTo2.childIterator("DBColumn");
        while(iterator.hasNext()) {
            DbColumn column = (DbColumn) iterator.next();
            ColumnReference path = column.getReference(false);
            if(path!=null) {
                ReferenceEnd ends[] = path.getEnds();
                if(ends!=null) {
                    for(ReferenceEnd end : ends) {
                        if(end.getRelationship() == rel) {
                            lstTo.add(column);
                            break;
                        }
                    }
                }
            }
        }
        ViewTable viewTableFrom = (ViewTable)
                shape.getModel();
        ViewTableShape otherShape;
        // The given shape takes the from end when it shows the from table and the to end
        // otherwise, and the map supplies the shape for the opposite table.
        if(viewTableFrom.getTable()==tableFrom) {
            otherShape = (ViewTableShape) mapContent.get(tableTo2);
        } else {
            otherShape = (ViewTableShape) mapContent.get(tableFrom);
        }
        if(otherShape!=null &&
                lstFrom.size()==1 &&
                lstTo.size()==1) {
            JoinConnection connection = (JoinConnection) getConnectorFactory("DBViewJoin", "ViewEditorDiagram")
                    .createConnector(this);
            DiagramRef diagram = (DiagramRef) this.getDiagram();
            ModelContext3 context = diagram.getView().getModelRepository();
            ProxyLink arc = diagram.createElement("DBViewJoin", false);
            arc.setOwner((LinkOwner) null);
            ViewJoin joinModel = (ViewJoin) context.createElement("DBViewJoin", true);
            // The join is named after the relationship's nickname and gets the same conditional
            // undo record as a new view table.
            joinModel.setName(rel.getNickname());
            UndoManager undoManager = UndoManager.getInstance();
            if(undoManager!=null && undoManager.isEnabled() && !undoManager.isUndoing()) {
                undoManager.addEdit(new AddElementEdit(joinModel, true));
            }
            JoinElement namedElement = (JoinElement) this.getDiagram().createElement("DBViewJoin", true);
            namedElement.setModel(joinModel);
            connection.setElement(namedElement);

            if(viewTableFrom.getTable()==tableFrom) {
                connection.setFrom((NodeShape) shape);
                connection.setTo((NodeShape) otherShape);
            } else {
                connection.setFrom((NodeShape) otherShape);
                connection.setTo((NodeShape) shape);
            }
            DbColumn columnFrom = (DbColumn) lstFrom.get(0);
            DbColumn columnTo = (DbColumn) lstTo.get(0);
            joinModel.setFromColumn(columnFrom);
            joinModel.setToColumn(columnTo);
            this.addConnector(connection);
            return connection;
        }
        return null;
    }

    /**
     * Places shapes in left-to-right rows, starting at the given point or, when the point is null,
     * at the visible area's corner. Each shape avoids the other nodes on the canvas, and at the
     * end the shapes are selected and scrolled into view.
     */
    public void arrangeTables(ArrayList lstFiltered, Point openedDatabase) {
        if(lstFiltered.isEmpty()) {
            return;
        }
        //lay out the component hierarchy if nothing is visible yet.
        Rectangle bounds = this.getVisibleRect();
        // The walk climbs parents up to the first one with a non-zero size. Popping the stack then
        // lays out from that outermost component down to this canvas, so each child is laid out
        // after its parent.
        if(bounds.width == 0 || bounds.height == 0) {
            Stack stack = new Stack();
            Component component = this;
            while(component != null) {
                if(component.getWidth() != 0 && component.getHeight() != 0)
                    break;
                stack.push(component);
                component = component.getParent();
            }
            if(component != null) {
                stack.push(component);
            }
            while(!stack.isEmpty()) {
                Component component1 = (Component) stack.pop();
                component1.doLayout();
            }
            bounds = getVisibleRect();
        }
        //default points.
        int atX, atY;
        if(openedDatabase!=null) {
            atX = (int) openedDatabase.getX();
            atY = (int) openedDatabase.getY();
        } else {
            atX = (int) bounds.getX();
            atY = (int) bounds.getY();
        }
        // Spacing scales with zoom. At zoom 1, x and y never go below 10, shapes in a row sit 100
        // apart (dw), rows sit 20 apart (dh) and an overlap shifts a shape right by 20 (dc); at
        // zoom 2 each of these doubles.
        double zoomCoeff = this.getZoom();
        int realStartX = (int) Math.max(10*zoomCoeff, bounds.getX());
        int maxX = (int) bounds.getMaxX();
        ArrayList lstRects = new ArrayList();
        // Obstacles are the bounds of the nodes not being placed, taken once before the loop.
        // Shapes placed earlier in this same call are not checked against.
        for(Object object : this.getAllShapes()) {
            if(object instanceof NodeShape && !lstFiltered.contains(object)) {
                NodeShape node = (NodeShape) object;
                lstRects.add(node.getBounds());
            }
        }
        atX = (int) Math.max(10*zoomCoeff, atX);
        atY = (int) Math.max(10*zoomCoeff, atY);
        int dw = (int)(100*zoomCoeff);
        int dh = (int)(20*zoomCoeff);
        int dc = (int)(20*zoomCoeff);
        int lastHeight = 0;
        for(Object object : lstFiltered) {
            ViewTableShape shape = (ViewTableShape) object;
            shape.updateBounds();
            shape.getPainter().invalidateCache();
            Rectangle reqRect = new Rectangle(atX, atY, shape.getWidth(), shape.getHeight());
            //check overlapping.
            boolean bOverlapped;
            do {
                bOverlapped = false;
                // A shape whose right edge passes the visible area's right edge wraps to a new row
                // at realStartX, below the tallest shape of the current row plus dh. For example,
                // at zoom 1 a row at y 10 with heights 80 and 120 wraps to y 150.
                if(reqRect.getMaxX() > maxX) {
                    atX = realStartX;
                    reqRect = new Rectangle(atX,
                            atY=(atY+lastHeight+dh), reqRect.width, reqRect.height);
                    lastHeight = 0;
                }
                // The test rectangle is grown by one pixel on each side, so a shape that merely
                // touches an obstacle also moves right by dc. The check repeats until the spot is
                // free.
                Rectangle reqRect2 = new Rectangle(reqRect.x-1, reqRect.y-1, reqRect.width+2, reqRect.height+2);
                for(Object obj : lstRects) {
                    Rectangle rect = (Rectangle) obj;
                    if(rect.intersects(reqRect2)) {
                        reqRect = new Rectangle(atX = atX+dc, reqRect.y, reqRect.width, reqRect.height);
                        bOverlapped = true;
                        break;
                    }
                }

            } while(bOverlapped);
            shape.setBoundsAndNotify(reqRect.x, reqRect.y, reqRect.width, reqRect.height, true, true);
            // The next shape starts dw past this one's right edge; a 150 wide shape at x 10 puts
            // the next start at x 260 at zoom 1.
            atX=atX + reqRect.width + dw;
            lastHeight = Math.max(lastHeight, reqRect.height);
        }
        //select and scroll to changes...
        this.scrollToTables(lstFiltered);
    }

    public static boolean isViewType(String modelType) {
        if("DBViewTable".equals(modelType)) {
            return true;
        }
        if("DBViewJoin".equals(modelType)) {
            return true;
        }
        return false;
    }

    /**
     * Only elements with type codes 252 to 255 are resolved through ViewEditorController and set
     * as the model; null or any other type clears it. Calling super.setModelAndNotify here avoids
     * re-entering this class's override and notifying the delegate twice.
     */
    public final void setDiagramModel(Connector plantUMLElement) {
        if(plantUMLElement != null) {
            switch(plantUMLElement.getType()) {
                case 252:
                case 253:
                case 254:
                case 255:
                    super.setModelAndNotify(ViewEditorController.resolveModel(getFrame(), plantUMLElement));
                    return;
            }
        }
        super.setModelAndNotify((Connector) null);
    }

    private ToolMenu findToolsMenu() {
        String tools = Messages.getInstance().getString("Tools");
        Iterator iterator = ((DiagramFrame) this.getFrame()).menuIterator();
        while(iterator.hasNext()) {
            ToolMenu menu = (ToolMenu) iterator.next();
            if(tools.equals(menu.getText()))
                return menu;
        }
        return null;
    }

    @Override
    public void setModelAndNotify(Connector col) {
        // The delegate gets the element as it was passed in, not the resolved model, and is
        // notified even when that element was rejected and the model cleared.
        this.setDiagramModel(col);
        ViewEditorController dele = this.getDelegate();
        if(dele!=null) {
            dele.updateElement(col);
        }
    }

    @Override
    public boolean hasPendingChanges() {
        ViewEditorController dele = this.getDelegate();
        // A modified delegate counts as pending changes even when the canvas itself has none.
        if(dele !=null &&
                dele.isModified()) {
            return true;
        } else {
            return super.hasPendingChanges();
        }
    }

    @Override
    protected boolean isGridVisible() {
        return false;
    }

    @Override
    protected boolean isRulerVisible() {
        return false;
    }

    @Override
    public boolean isPrintEnabled() {
        return false;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected boolean isAutoScrollEnabled() {
        return false;
    }

    @Override
    protected void deactivate() {
        // The delegate leaves editing mode before the canvas itself deactivates.
        ViewEditorController dele = this.getDelegate();
        if(dele!=null) {
            dele.setEditing(false);
        }
        super.deactivate();
    }
}
