/*
 * Table model for the view columns editor. Each row is one column of the bound view, plus one
 * trailing empty row. Each cell is served by a freshly built ViewColumnProperty, chosen by column
 * index. setView attaches listeners to the view, its sort-by, each view column, each view table
 * and each underlying table. Those listeners call back into refreshColumns, refreshSortColumns or
 * fireTableDataChanged. Local lists mirror the objects being listened to, so the listeners can be
 * detached on the next rebuild. Both fire methods reapply column widths, and subclasses supply the
 * saving and applying of widths.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * Views columns table model. Column model is based of this table model.
 */
public abstract class ViewColumnsTableModel
	extends AbstractTableModel
	implements SortableTableModel 
{
	/**
	 * Model column indexes. createCell maps each one to a property class, and any index past
	 * COLUMN_FUNCTION becomes a filter column.
	 */
	private static final int COLUMN_TABLE		= 0;
	private static final int COLUMN_ALIAS		= 1;
	private static final int COLUMN_TYPE		= 2;
	private static final int COLUMN_NAME		= 3;
	private static final int COLUMN_WHERE	    = 4;
	private static final int COLUMN_GROUP		= 5;
	private static final int COLUMN_SORT		= 6;
	private static final int COLUMN_FUNCTION	= 7;
	
	/**
	 * Minimum number of filter columns shown, even when the view stores fewer filter groups.
	 */
	private static final int COLUMN_COUNT_FIXED = 4; 
	
	/**
	 * Extra column counted once past the function column and once past the stored filter count in
	 * getColumnCount.
	 */
	private static final int COLUMN_STEP = 1;
	
	private DbView viewModel;
	private final PropertyChangeListener viewListener;
	
	//SortBy model and listener
	private ViewSortBy sortBy;
	private final PropertyChangeListener sortByListener;
	
	/**
	 * Sort-by columns that currently carry sortByColumnListener, kept so refreshSortColumns can
	 * detach it.
	 */
	private final ArrayList sortByColumns = new ArrayList();
	private final PropertyChangeListener sortByColumnListener;
	
	//collection of view model columns
	private final ArrayList viewColumns = new ArrayList();
	private final PropertyChangeListener viewColumnListener;
	
	/**
	 * View tables and tables that currently carry viewTableListener and tableListener. Those two
	 * listeners are package-visible because TableAliasListener and ViewTableListener move them
	 * between objects.
	 */
	private final ArrayList viewTables = new ArrayList();
	final PropertyChangeListener viewTableListener;
	
	private final ArrayList tables = new ArrayList();
	final PropertyChangeListener tableListener;
	
	/**
	 * Number of filter groups in the view as of the last refreshColumns, or 0 without a view.
	 */
	private int storedColumnCount;
	
	/**
	 * Each listener is created once and holds this model, so the same instance can later be
	 * removed from the objects it was added to.
	 */
	public ViewColumnsTableModel() {
		viewListener = new ViewPropertyListener(this);
		sortByListener = new SortByListener(this);
		sortByColumnListener = new SortTypeListener(this);
		viewColumnListener = new ViewTableListener(this);
		viewTableListener = new TableAliasListener(this);
		tableListener = new NameListener(this);
	}

	private void setStoredColumnCount(int storedColumnCount) {
		this.storedColumnCount = storedColumnCount;
	}
	
	private int getStoredColumnCount() {
		return storedColumnCount;
	}
	
	/**
	 * Row 0 is used only to pick the property type. When the view has no columns, the cell is
	 * built with a null column.
	 */
	public Class getColumnClass(int columnIndex) {
		ViewColumnProperty cellModel = createCell(0, columnIndex);
		return cellModel.getColumnClass();
	}
	
	public String getColumnName(int columnIndex) {
		ViewColumnProperty cellModel = createCell(0, columnIndex);
		return cellModel.getHeader();
	}

	/**
	 * The trailing row, at index getSize, accepts edits only in column 0. Other rows defer to
	 * their cell property.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (getSize() == rowIndex)
			return 0 == columnIndex;
		else {
			ViewColumnProperty cellModel = createCell(rowIndex, columnIndex);
			return cellModel.isEditable();
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		ViewColumnProperty cellModel = createCell(rowIndex, columnIndex);
		
		//delegate to cell model
		cellModel.setValue(aValue);	
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		ViewColumnProperty cellModel = createCell(rowIndex, columnIndex);
		
		//delegate to cell model
		return cellModel.getValue();
	}
	
	/**
	 * Creates cell model for specified coordinates.
	 */
	private ViewColumnProperty createCell(int rowIndex, int columnIndex) {
		DbView view = getView();
		ViewColumnModel viewColumnElement = null;
		// Rows outside the view's columns, such as the trailing row, get a null column element.
		if (0 <= rowIndex && rowIndex < getSize())
			viewColumnElement = (ViewColumnModel)viewColumns.get(rowIndex);
		
		ViewColumnProperty cell;
		switch (columnIndex) {
		case COLUMN_TABLE:
			cell = new ColumnProperty(view, viewColumnElement);
			break;
			
		case COLUMN_ALIAS:
			cell = new AliasProperty(view, viewColumnElement);
			break;

		case COLUMN_TYPE:
			cell = new EntityProperty(view, viewColumnElement);
			break;
			
		case COLUMN_NAME:
			cell = new OutputProperty(view, viewColumnElement);
			break;
			
		case COLUMN_WHERE:
			cell = new SortProperty(view, viewColumnElement);
			break;
			
		case COLUMN_GROUP:
			cell = new SortOrderProperty(view, viewColumnElement);
			break;
			
		case COLUMN_SORT:
			cell = new GroupByProperty(view, viewColumnElement);
			break;
			
		case COLUMN_FUNCTION:
			cell = new FunctionProperty(view, viewColumnElement);
			break;

		default:
			// Filter columns start after the function column: column 8 gives filter index 0, and
			// column 9 gives 1.
			cell = new FilterProperty(view, viewColumnElement, columnIndex - COLUMN_FUNCTION - 1);
			break;
		}
		
		return cell;
	}

	/**
	 * Determines number of columns in this table model.
	 */
	public int getColumnCount() {
		// Eight fixed columns (COLUMN_FUNCTION + COLUMN_STEP) plus the filter columns. There is
		// one filter column more than the stored filter groups, but at least four. With 0 groups
		// this is 8 + max(4, 1) = 12. With 5 groups it is 8 + max(4, 6) = 14.
		return COLUMN_FUNCTION + COLUMN_STEP + Math.max(COLUMN_COUNT_FIXED, getStoredColumnCount()+COLUMN_STEP);
	}
	
	public int getRowCount() {
		// One row per view column plus the trailing row, so an empty or absent view still gives 1.
		return viewColumns.size() + 1;
	}

	public void moveLeft(int index) {
		swapColumns(index, -1);
	}
	
	public void moveRight(int index) {
		swapColumns(index, +1);
	}
	
	/**
	 * Swaps the column at index with its neighbour at index + delta, both in the local list and in
	 * the view's column list, inside one undo transaction. index + delta must be a valid row, or
	 * ArrayList.get throws.
	 */
	private void swapColumns(int index, int delta) {
		UndoTransaction undoTrans = new UndoTransaction();
		undoTrans.begin(0);
		
		//preserve recording state
		UndoManager undoMgr = UndoManager.getInstance();
		// Evaluated once up front. record is only called when the manager exists, is recording and
		// is not suspended.
		boolean recording = null != undoMgr && undoMgr.isRecording() && !undoMgr.isSuspended();
		
		ViewColumnModel current = (ViewColumnModel)viewColumns.get(index);
		ViewColumnModel next = (ViewColumnModel)viewColumns.get(index + delta);
		viewColumns.set(index + delta, current);
		viewColumns.set(index, next);
		
		DbView view = getView();
		// The viewColumns property is recorded before the view's column list is reordered.
		if (recording)
			undoMgr.record(view.getModelPropertyByName("viewColumns"));
		
		ViewColumnList columnList = view.getColumnList(false);
		// After the move, a viewColumns change is fired by hand with a null old value.
		// ViewPropertyListener reacts to it with refreshColumns, which rebuilds the rows in the
		// new order.
		columnList.moveMetaModelElementToIndex(current, index + delta);
		
		//fake firing view property listener
		view.firePropertyChange("viewColumns", null, columnList);
		
		undoTrans.end();	
	}
	
	/**
	 * Number of real view columns, excluding the trailing row. It is also the index of that row.
	 */
	public int getSize() {
		return viewColumns.size();
	}
	
	/**
	 * Does nothing when given the current view. Otherwise it moves viewListener from the old view
	 * to the new one and rebinds the sort-by, which is null when the view is null. It then
	 * rebuilds the rows, which fires a structure change.
	 */
	public void setView(DbView view) {
		if (viewModel != view) {
			if (viewModel != null)
				viewModel.removePropertyChangeListener(viewListener);
	
			viewModel = view;
			if (viewModel != null) {
				viewModel.addPropertyChangeListener(viewListener);
				setSortBy(viewModel.getSortBy());
			} else {
				setSortBy((ViewSortBy)null);
			}
						
			refreshColumns();
		}
	}
	
	public DbView getView() {
		return viewModel;
	}
	
	/**
	 * Works like setView for the sort-by object: passing the same instance does nothing, otherwise
	 * the listener moves and the sort columns are collected again. It fires no table event itself;
	 * ViewPropertyListener fires one after calling it.
	 */
	void setSortBy(ViewSortBy sortBy) {
		if (this.sortBy != sortBy) {
			if (this.sortBy != null)
				this.sortBy.removePropertyChangeListener(sortByListener);
			
			this.sortBy = sortBy;
			if (sortBy != null)
				sortBy.addPropertyChangeListener(sortByListener);
			
			refreshSortColumns();
		}
	}
	
	private ViewSortBy getSortBy() {
		return sortBy;
	}

	/**
	 * Detaches every listener added by the previous rebuild. It then collects the columns, their
	 * view tables and their tables again from the current view and reattaches the listeners. It
	 * ends with fireTableStructureChanged, so the table rebuilds its columns for the new filter
	 * count.
	 */
	final void refreshColumns() {
		for (Iterator i = viewColumns.iterator(); i.hasNext(); ) {
			ViewColumnModel viewColumn = (ViewColumnModel)i.next();
			viewColumn.removePropertyChangeListener(viewColumnListener);
		}
		
		viewColumns.clear();
		
		for (Iterator i = tables.iterator(); i.hasNext(); ) {
			DbTable table = (DbTable)i.next();
			table.removePropertyChangeListener(tableListener);
		}
		
		tables.clear();
		
		for (Iterator i = viewTables.iterator(); i.hasNext(); ) {
			ViewTable viewTable = (ViewTable)i.next();
			viewTable.removePropertyChangeListener(viewTableListener);
		}
		
		viewTables.clear();
		
		int storedColumnCount = 0;
		DbView view = getView();
		if (view != null) {
			ViewColumnList columnList = view.getColumnList(false);
			if (columnList != null && columnList.metaModelElementCount() > 0) {
				for (ViewColumnModel viewColumn : columnList.getColumns()) {
					viewColumns.add(viewColumn);
					viewColumn.addPropertyChangeListener(viewColumnListener);
					
					// A view table shared by several columns is added and listened to once per
					// column, and the detach loops above run once per entry to match.
					ViewTable viewTable = viewColumn.getViewTable();
					if (viewTable != null) {
						viewTables.add(viewTable);
						viewTable.addPropertyChangeListener(viewTableListener);
						
						DbTable table = viewTable.getTable();
						if (table != null) {
							tables.add(table);
							table.addPropertyChangeListener(tableListener);								
						}
					}
				}
			}
			
			// The filter group count sets the number of filter columns in getColumnCount.
			ViewFilterGroupList filterGroupList = view.getFilterGroupList(false);
			if (filterGroupList != null) 
				storedColumnCount = filterGroupList.metaModelElementCount();
		}
		
		setStoredColumnCount(storedColumnCount);
		
		fireTableStructureChanged();
	}
	
	/**
	 * Uses the same detach-and-rebuild pattern for the sort-by columns, so sortByColumnListener
	 * sits only on the current ones. It fires no table event itself.
	 */
	final void refreshSortColumns() {
		for (Iterator i = sortByColumns.iterator(); i.hasNext(); ) {
			ViewSortByColumn viewSortByColumn = (ViewSortByColumn)i.next();
			viewSortByColumn.removePropertyChangeListener(sortByColumnListener);
		}
		
		sortByColumns.clear();
		
		ViewSortBy sortBy = getSortBy();
		if (sortBy != null) {
			ViewSortByColumnList sortByColumnList = sortBy.getViewSortByColumnList(false);
			if (sortByColumnList != null) {
				ViewSortByColumn[] viewSortByColumns = sortByColumnList.toViewSortByColumnArray();
				if (viewSortByColumns != null) {
					for (int i = 0; i < viewSortByColumns.length; i++) {
						ViewSortByColumn viewSortByColumn = viewSortByColumns[i];
						sortByColumns.add(viewSortByColumns[i]);
						viewSortByColumn.addPropertyChangeListener(sortByColumnListener);
					}
				}
			}
		}
	}

	/**
	 * Widths are reapplied after the event because the table rebuilds its columns on a structure
	 * change, which would otherwise lose the stored widths.
	 */
	public void fireTableStructureChanged() {
		super.fireTableStructureChanged();
		//set column widths
		applyColumnWidths();
	}
	
	/**
	 * Data changes reapply the widths too. The refresh paths of the listeners in this package end
	 * here.
	 */
	public void fireTableDataChanged() {
		super.fireTableDataChanged();
		//set column widths
		applyColumnWidths();
	}
	/**
	 * Saves the column widths. Implementation knows how to obtain current width.
	 */
	public abstract void saveColumnWidths();
	
	/**
	 * Applies column widths to the {@link ViewColumnsPanel#table}. 
	 */
	public abstract void applyColumnWidths();
}
