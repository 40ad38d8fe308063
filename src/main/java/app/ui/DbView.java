/*
 * Models a database view's query parts (tables, columns, one sort-by and filter groups) and keeps
 * each child's back-pointer to the view in step with the view's own lists. Every mutator follows
 * one order: decide once whether undo is recording, record the affected property, edit the list,
 * call modified and r_updateTicketFromProject, record a child undo edit, then set or clear the
 * child's view pointer. After loading, r_postLoad rebuilds those back-pointers. The class also
 * finds or creates a hidden diagram for the view and limits DBColumn children by the integer
 * "type" property and foreign-key links.
 */
package app.ui;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;

public class DbView extends DbViewBase
  implements DiagramElement
{
    /**
     * Cached diagram; getDiagram reloads it from the repository whenever it is null or reports
     * isStale, so read it through getDiagram rather than directly.
     */
    private DiagramRef diagram;

    public DbView(ViewElementSource source)
    {
        super(source);
    }

    /**
     * Looks the diagram up by the stored diagram id and, only when create is true and nothing is
     * found, creates a hidden ViewEditorDiagram named after the nickname; with create false the
     * result may be null. The new id is written back with setDiagramId so later calls find it
     * instead of creating another.
     */
    public DiagramRef getDiagram(boolean create)
    {
        if(diagram == null || diagram.isStale()){
            DiagramRepository diagrams = getModelRepository().getDiagramRepository();
            String id = getDiagramId();
            if(id != null)
                diagram = (DiagramRef)diagrams.findDiagram(id);
            if(diagram == null && create)
            {
    			UndoManager undoMgr = UndoManager.getInstance();
    			boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
                HashSet names = new HashSet();
                // The loop body is empty; the update clause gathers the names of every existing
                // ViewEditorDiagram so the new name can avoid them.
                for(Iterator iter = diagrams.getDiagramList("ViewEditorDiagram").iterator(); iter.hasNext(); names.add(((DiagramTarget)iter.next()).getName()));
                String name = getNickname();
                // On a clash, suffixes are tried from 2 upward: if "Orders" is taken, "Orders2" is
                // tried, then "Orders3", until an unused name turns up.
                if(names.contains(name))
                {
                    int i = 1;
                    while(names.contains(name = (new StringBuilder()).append(getNickname()).append(++i).toString())) ;
                }
                DiagramCreateSpec spec = new DiagramCreateSpec();
                spec.diagramType = "ViewEditorDiagram";
                spec.visible = false;
                diagram = (DiagramRef)diagrams.createDiagram(spec);
                diagram.setName(name);
                diagram.setAddress(getAddress());
            	// The viewEditorDiagramId property is recorded before setDiagramId changes it, so
            	// undo can restore the previous id.
            	if(recording)
            	{
            		undoMgr.record(getModelPropertyByName("viewEditorDiagramId"));
            	}
                setDiagramId(diagram.getId());
            }
        }
        return diagram;
    }
    /**
     * Check if a view element can be deleted.
     *
     * @param requestor The requestor.
     */
    public boolean canDeleteFrom(Component requestor) { 
        // The requestor is passed on as given and may be null when deleteFromUI receives no
        // request.
        return ViewSqlGenerator.confirmDeleteViewElement(this, requestor);
    }
    /**
     * Override deleteFromUI from MetaModelElement.
     * Verify that the model element can be deleted.
     *
     * @param request the delete request.
     */
    @Override
    public void deleteFromUI( DeleteRequest request )
    {
        // A null request is allowed; the base deleteFromUI runs only when canDeleteFrom returns
        // true.
        if(canDeleteFrom(request != null ? request.getComponent() : null))
            super.deleteFromUI(request);
    }
    /**
     * Override the delete method
     */
    @Override
    protected void deleteImpl(final DeleteRequest request)
    {
        // The cleanup below runs only when ModelFlags.confirmDelete(true, true, true) returns
        // true; the base deletion at the end runs either way.
        if(ModelFlags.confirmDelete(true, true, true))
        {
            // Clearing references and detaching the diagram's owner happen inside one silent undo
            // transaction that is committed before super.deleteImpl runs.
            UndoTransaction transaction = new UndoTransaction();
            transaction.setMode(0);
            transaction.setSilent(true);
            ViewSqlGenerator.clearReferences(this);
            // create is false so a view that never had a diagram does not get one just to detach
            // it.
            DiagramRef diagram = getDiagram(false);
            if(diagram != null)
                diagram.setOwner(null);
            transaction.commit();
        }
        super.deleteImpl(request);
    }
    
    /**
     * The list is created if absent. The viewTables property is recorded before the list changes
     * and a ViewTableUndo after, so undo covers both the list and the table; the table's
     * back-pointer is set last.
     */
    public void addViewTable(ViewTable viewTable)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        // Recording requires a manager that exists, is enabled and is not suspended; the result is
        // captured once so every record call in the method follows the same decision.
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewTables"));
    	}
        ViewTableList viewTableList = getTableList(true);
        viewTableList.add(viewTable);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewTableUndo(viewTable));
    	}
        viewTable.setView(this);
    }

    /**
     * If the view has no table list nothing is removed, yet the view is still marked modified and
     * the table's back-pointer is still cleared.
     */
    public void removeViewTable(ViewTable viewTable)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewTables"));
    	}
        ViewTableList viewTableList = getTableList(false);
        if(viewTableList != null)
            viewTableList.remove(viewTable);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewTableUndo(viewTable));
    	}
        viewTable.setView(null);
    }

    public void addViewColumn(ViewColumnModel viewColumn)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewColumns"));
    	}
        ViewColumnList viewColumnList = getColumnList(true);
        // As with tables and filter groups, adding a column calls modified and
        // r_updateTicketFromProject here.
        viewColumnList.add(viewColumn);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewColumnUndo(viewColumn));
    	}
        viewColumn.setView(this);
        // Views of the column list (the View Editor's grid) follow the change.
        firePropertyChange("viewColumns", null, viewColumnList);
    }

    /**
     * The viewColumns event is fired even when no column list exists, with a null new value in
     * that case.
     */
    public void removeViewColumn(ViewColumnModel viewColumn)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewColumns"));
    	}
        ViewColumnList viewColumnList = getColumnList(false);
        if(viewColumnList != null)
            viewColumnList.remove(viewColumn);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewColumnUndo(viewColumn));
    	}
        viewColumn.setView(null);
        firePropertyChange("viewColumns", null, viewColumnList);
    }

    /**
     * The previous sort-by, if any, is detached first with its ViewSortByUndo recorded, then the
     * viewSortBy property is recorded before linkSortBy changes it, and only then is the new one
     * pointed at this view. Passing null just detaches. ViewSortBy.changeView does the same steps
     * from the sort-by side.
     */
    public void setViewSortBy(ViewSortBy viewSortBy)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        ViewSortBy owner = getSortBy();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(new ViewSortByUndo(owner));
        	}
            owner.setView(null);
        }
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewSortBy"));
    	}
        linkSortBy(viewSortBy);
        if(viewSortBy != null)
        {
        	if(recording)
        	{
        		undoMgr.record(new ViewSortByUndo(viewSortBy));
        	}
            viewSortBy.setView(this);
        }
    }
    
    public void addViewFilterGroup(ViewFilterGroup viewFilterGroup)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewFilterGroups"));
    	}
        ViewFilterGroupList viewFilterGroupList = getFilterGroupList(true);
        viewFilterGroupList.add(viewFilterGroup);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewFilterGroupUndo(viewFilterGroup));
    	}
        viewFilterGroup.setView(this);
        // The event's new value is read again with false; the list exists by now because it was
        // created with true above.
        firePropertyChange("viewFilterGroups", null, getFilterGroupList(false));
    }

    public void removeViewFilterGroup(ViewFilterGroup viewFilterGroup)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewFilterGroups"));
    	}
    	ViewFilterGroupList viewFilterGroupList = getFilterGroupList(false);
        if(viewFilterGroupList != null)
            viewFilterGroupList.remove(viewFilterGroup);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewFilterGroupUndo(viewFilterGroup));
    	}
        viewFilterGroup.setView(null);
        firePropertyChange("viewFilterGroups", null, getFilterGroupList(false));
    }

    /**
     * Collects names used by the view's tables other than except, compared by identity; a null
     * except excludes nothing. Each table gives its alias if non-blank, otherwise its database
     * object's name if non-blank. Example: a table with alias "o" and an unaliased table over
     * CUSTOMER, excluding the first, give {"CUSTOMER"}.
     */
    public HashSet getOtherTableNames(ViewTable except)
    {
        HashSet set = new HashSet();
        ViewTableList viewTableList = getTableList(false);
        if(viewTableList != null)
        {
            ViewTable viewTables[] = viewTableList.toArray();
            if(viewTables != null)
            {
                for(int i = 0; i < viewTables.length; i++)
                    if(viewTables[i] != except)
                    {
                        String name = viewTables[i].getAlias();
                        if(name != null && name.trim().length() > 0)
                            set.add(name);
                        else
                        if((name = viewTables[i].getDbObject().getName()) != null && name.trim().length() > 0)
                            set.add(name);
                    }

            }
        }
        return set;
    }

    /**
     * Same rule as getOtherTableNames, except that a column with a blank alias and no database
     * object adds nothing.
     */
    public HashSet getOtherColumnNames(ViewColumnModel except)
    {
        HashSet set = new HashSet();
        ViewColumnList viewColumnList = getColumnList(false);
        if(viewColumnList != null)
        {
            ViewColumnModel viewColumns[] = viewColumnList.toViewColumnArray();
            if(viewColumns != null)
            {
                for(int i = 0; i < viewColumns.length; i++)
                    if(viewColumns[i] != except)
                    {
                        String name = viewColumns[i].getAlias();
                        if(name != null && name.trim().length() > 0)
                            set.add(name);
                        else
                        {
                            DbObject dbObject = viewColumns[i].getDbObject();
                            if(dbObject != null && (name = dbObject.getName()) != null && name.trim().length() > 0)
                                set.add(name);
                        }
                    }

            }
        }
        return set;
    }

    /**
     * Empty means no tables, no columns, no filter groups, and either no sort-by or one without
     * columns; missing lists count as empty, so a view with no lists yet returns true.
     */
    public static boolean isEmptyView(DbView view)
    {
        ViewTableList viewTableList = view.getTableList(false);
        if(viewTableList != null && !viewTableList.isEmpty())
            return false;
        ViewColumnList viewColumnList = view.getColumnList(false);
        if(viewColumnList != null && !viewColumnList.isEmpty())
            return false;
        ViewSortBy viewSortBy = view.getSortBy();
        if(viewSortBy != null && !ViewSortBy.isEmptySortBy(viewSortBy))
            return false;
        ViewFilterGroupList viewFilterGroupList = view.getFilterGroupList(false);
        return viewFilterGroupList == null || viewFilterGroupList.isEmpty();
    }
    
    /**
     * After the base load, restores the children's back-pointers to this view without the deeper
     * relinking that relinkChildren(true) would do.
     */
    @Override
    protected void r_postLoad(LoadContext context) {
        super.r_postLoad(context);
        relinkChildren(false);
    }
    
    /**
     * Sets this view as owner of every table, every column, the sort-by and every filter group.
     * With all true, tables, the sort-by and filter groups also relink their own children; columns
     * only get the back-pointer either way.
     */
    public void relinkChildren(boolean all) {
        ViewTableList viewTableList = getTableList(false);
        if(viewTableList != null) {
            ViewTable viewTables[] = viewTableList.toArray();
            if(viewTables != null)
                for(int i = 0; i < viewTables.length; i++) {
                    viewTables[i].setView(this);
                    if(all)
                        viewTables[i].relink(all);
                }
        }
        ViewColumnList viewColumnList = getColumnList(false);
        if(viewColumnList != null) {
            ViewColumnModel viewColumns[] = viewColumnList.toViewColumnArray();
            if(viewColumns != null) {
                ViewColumnModel columnArray[] = viewColumns;
                int i = 0;
                for(int j = columnArray.length; i < j; i++)
                {
                    ViewColumnModel viewColumn = columnArray[i];
                    viewColumn.setView(this);
                }
            }
        }
        ViewSortBy viewSortBy = getSortBy();
        if(viewSortBy != null) {
            viewSortBy.setView(this);
            if(all)
                viewSortBy.linkSortByColumns(all);
        }
        ViewFilterGroupList viewFilterGroupList = getFilterGroupList(false);
        if(viewFilterGroupList != null) {
            ViewFilterGroup viewFilterGroups[] = viewFilterGroupList.toArray();
            if(viewFilterGroups != null) {
                for(int i = 0; i < viewFilterGroups.length; i++) {
                    viewFilterGroups[i].setView(this);
                    if(all)
                        viewFilterGroups[i].relink(all);
                }
            }
        }
    }
    
    //Override canAddChild from MetaModelElement
    @Override
    protected boolean canAddChild(MetaModelElement child, int size) { 
        // Outside loading and importing, when the base allows the child and type is 2, a DBColumn
        // child with no foreignKeyConstraints is refused.
        boolean canAdd = super.canAddChild(child, size);
        if(canAdd && !ModelFlags.isLoading() && !ModelFlags.isImporting() && 
                getModelPropertyAsInt("type")==2) {
             String childType = child.getModelType();
             if("DBColumn".equals(childType)) {
                 MetaModelElementCollection fkConstraints = child.getModelPropertyAsCompositeMetaModelElementCollection("foreignKeyConstraints");
                 if(fkConstraints==null || fkConstraints.isEmpty()) {
                        canAdd = false;
                 }
             }
        }
        return canAdd;
   }
   
    /**
     * Override canRemoveChild from MetaModelElement.
     *
     * @param element
     *   target element to remove from this parent.
     */
    @Override
    protected final boolean canRemoveChild(MetaModelElement element) {
        boolean canRemove = true;
        // A DBColumn child cannot be removed when type is 2, with no exception for loading or
        // importing; other removals are allowed and the base rule is not consulted.
        if(getModelPropertyAsInt("type")==2 && "DBColumn".equals(element.getModelType())) {
            canRemove = false;
        }
        return canRemove;
    }
    
    @Override
    protected boolean hasChildByNameForCheckingDuplicated(String modelType, String name, MetaModelElement contextElement) {
        // A name counts as taken if the base finds it, or, for DBColumn only, if it is a column of
        // the referenced table or of a DBTable or DBView joined to that table through a
        // DBForeignKey from-relationship.
        boolean hasChild = super.hasChildByNameForCheckingDuplicated(modelType, name, contextElement);
        if (!hasChild && "DBColumn".equals(modelType)) {
            MetaModelElement metaModelElement = (MetaModelElement) this;
            boolean presentInReferencedObject = false;
            //Avoids duplicates with the columns of a referenced DBTable or a referenced DBView, related through a DBForeignKey
            MetaModelElement referencedTable = findReferencedTable(metaModelElement);
            // When type is not 3, findReferencedTable returns this view itself, whose columns the
            // base check already covered.
            if (referencedTable != null && referencedTable != metaModelElement) {
                    presentInReferencedObject = referencedTable.hasChildByName("DBColumn", name, contextElement);
            }
            // The cast requires the referenced element to be a Relationship. The search stops at
            // the first match, skips foreign keys whose relationship is this view, and ignores
            // other model types.
            if (!presentInReferencedObject && referencedTable != null) {
                Iterator fromRelationships = ((Relationship) referencedTable).fromRelationshipIterator();
                while (fromRelationships != null && !presentInReferencedObject && fromRelationships.hasNext()) {
                    ModelPart fromPart = (ModelPart) fromRelationships.next();
                    String fromPartType = fromPart.getModelType();
                    if ("DBForeignKey".equals(fromPartType)) {
                        Relationship fkRelationship = fromPart.getRelationship();
                        if (this == fkRelationship) {
                            continue;
                        }
                        String fkRelationshipType = fkRelationship.getModelType();
                        if ("DBTable".equals(fkRelationshipType) || "DBView".equals(fkRelationshipType)) {
                            presentInReferencedObject = fkRelationship.hasChildByName(
                                    "DBColumn", name, contextElement);
                        }
                    }
                }
            }
            hasChild |= presentInReferencedObject;
        }
        return hasChild;
    }
    
    /**
     * For a type-3 element, follows DBForeignKey to-relationships recursively; if several match,
     * the last one iterated wins, and if none matches the result is null. Any other type is
     * returned as itself. Example: a type-3 view with one foreign key to a table of another type
     * yields that table.
     */
    private MetaModelElement findReferencedTable(
            MetaModelElement metaModelElement) {
        MetaModelElement referencedTable = null;
        if (metaModelElement.getModelPropertyAsInt("type") == 3) {
            Iterator toRelationships = ((Relationship) metaModelElement)
                    .toRelationshipIterator();
            while (toRelationships.hasNext()) {
                ModelPart toPart = (ModelPart) toRelationships.next();
                if ("DBForeignKey".equals(toPart.getModelType())) {
                    MetaModelElement element = toPart.getRelatedElement();
                    referencedTable = findReferencedTable(element);
                }
            }
        } else {
            referencedTable = metaModelElement;
        }
        return referencedTable;
    }
    
    @Override
    protected void masterModelViewIdChanged() {
        // Copies the data model of the master model view's diagram target into this view, but only
        // outside loading and importing and while undo is recording; it stops quietly at a missing
        // context, repository or link, or a target that is not a DataModelTarget.
        super.masterModelViewIdChanged();
        boolean loading = ModelFlags.isLoading();
        boolean importing = ModelFlags.isImporting();
        if (!loading && !importing) {
            UndoManager undoMgr = UndoManager.getInstance();
            boolean enabled = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
            if (enabled) {
                ModelContext3 modelViewContext = getModelRepository();
                if (modelViewContext!=null) {
                    ModelContext2 modelContext = modelViewContext.getContext();
                    if (modelContext!=null) {
                        DiagramRepository diagramRepository = modelContext
                                .getDiagramRepository();
                        if (diagramRepository != null) {
                            ProxyLink link = getMasterModelViewDiagramElement(diagramRepository);
                            if (link != null) {
                                DiagramTarget diagramTarget = link
                                        .getTarget();
                                if (diagramTarget instanceof DataModelTarget) {
                                    DataModelTarget dmTarget = (DataModelTarget) diagramTarget;                        
                                    // Recorded before setDataModel so undo can restore the
                                    // previous data model.
                                    undoMgr.record(getModelPropertyByName("dataModel"));
                                    setDataModel(dmTarget.getDataModel());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
 
}
