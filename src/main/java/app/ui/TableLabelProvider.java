/*
 * Shows each table in the selection menu by its nickname, with the icon that IconTextProvider
 * gives the table as a model element.
 */
package app.ui;

import javax.swing.Icon;

class TableLabelProvider implements LabelIconProvider<DbTable> {
	final AddTableListener parent;
	TableLabelProvider(AddTableListener parent) {
		this.parent = parent;
	}
	
	public Icon getIcon(DbTable table) {
		return IconTextProvider.getInstance().getElementIcon((ModelElement)table);
	}

	public String getLabel(DbTable table) {
		return table.getNickname();
	}
	
}
