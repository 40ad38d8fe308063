/*
 * Opens a check menu under the editor's add button that lists the tables the controller holds but
 * the view diagram does not show yet. The tables come from the controller's DBTable children. The
 * table behind each DBViewTable shape is then dropped from that list. What remains becomes the
 * menu's options, with nothing preselected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

class AddTableListener implements ActionListener {
	final ViewEditorContent owner;
	
	AddTableListener(ViewEditorContent owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		ViewEditorController controller = (ViewEditorController)owner.owner.getEditorComponent();
		
		ArrayList tables = new ArrayList();
		
		Vector children = (Vector)controller.getChildren("DBTable");
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			DbTable table = (DbTable)i.next();
			tables.add(table);
		}
		
		//remove tables already shown in the view
		ViewEditorCanvas dbView = (ViewEditorCanvas)owner.diagram.getModel();
		children = dbView.getShapesOfType("DBViewTable");
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			ViewTableShape node = (ViewTableShape)i.next();
			ViewTable viewTable = (ViewTable)node.getModel();
			// remove drops one equal occurrence and does nothing for a table that is not in the
			// list.
			tables.remove(viewTable.getTable());
		}
		
		DbTable selected[] = (DbTable[])tables.toArray(new DbTable[tables.size()]);
		
		LabelIconProvider labelIconProvider = new TableLabelProvider(this);
		TableSelectMenu menu = new TableSelectMenu(this, null, null, selected, null, labelIconProvider, dbView);
		menu.show(owner.addButton, 0, owner.addButton.getHeight());
	}
}
