/*
 * Check menu of tables that adds the checked ones to the view diagram. onApply works inside one
 * undo transaction. It asks the canvas for a view table shape for each selected table, then
 * arranges only the newly created shapes and creates joins among them. OK is always enabled.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Check menu for tables selection.
 */
class TableSelectMenu extends AbstractCheckMenu {
	final ViewEditorCanvas dbView;
	final AddTableListener parentAction;
	
	TableSelectMenu(AddTableListener parentAction, String title, String header, DbTable[] options, DbTable[] selected, LabelIconProvider labelIconProvider, ViewEditorCanvas dbView) {
		super(title, header, options, selected, labelIconProvider);		
		this.parentAction = parentAction;
		this.dbView = dbView;
	}

	protected final boolean isOkEnabled() {
		return true;
	}
	
	protected void onApply() {
		UndoTransaction undoTrans = new UndoTransaction();
		undoTrans.begin(0);
		
		List tables = getSelectedValues();
		ArrayList tableNodes = new ArrayList();
		for (Iterator i = tables.iterator(); i.hasNext(); ) {
			DbTable table = (DbTable)i.next();
			
			//create a visualization for selected table. 
			ViewTableResult searchResult = dbView.createViewTableFor(table);

			// A table already in the diagram returns an existing shape, which is neither
			// rearranged nor joined.
			if (!searchResult.isExisting())
				tableNodes.add(searchResult.getShape());
		}

		dbView.arrangeTables(tableNodes, null);

		dbView.createJoinsFor(tableNodes); //create joins between newly added tables
		
		undoTrans.end();
	}
}
