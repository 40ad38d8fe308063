/*
 * Combo box holding one ServerComboItem per given strategy, in array order, so the first strategy
 * is item 0 and the default selection.
 */
package app.ui;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

class ServerCombo extends JComboBox {
	/** 
	 * create the combo
	 */
	public ServerCombo(ServerStrategy[] strategies){
		ServerComboItem[] items=new ServerComboItem[strategies.length];
		for(int i=0;i<strategies.length;i++){
			ServerComboItem item=new ServerComboItem(strategies[i]);
			items[i]=item;
		}
		setModel(new DefaultComboBoxModel<>(items));
	}
}
