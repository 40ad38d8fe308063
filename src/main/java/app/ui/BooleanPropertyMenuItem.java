/*
 * Builds a check box menu item whose initial tick comes from the proxy's boolean property, and
 * whose action writes the new tick back inside an undo transaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;

/**
 * A check box item that turns a boolean property of the element on or off, undoably.
 */
public class BooleanPropertyMenuItem extends ModelPropertyMenuItem {

	public BooleanPropertyMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}

	@Override
	public JComponent createComponent(ProxyLink link, PresentationContext context) {
		final JCheckBoxMenuItem item = new JCheckBoxMenuItem(label, proxy.getModelPropertyAsBoolean(propertyName));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				UndoTransaction transaction = new UndoTransaction();
				transaction.begin(0);
				// The property is recorded before it is set, so undo can restore the old value.
				// Both the record and the set fall between begin and commit.
				UndoManager.record(proxy.getModelPropertyByName(propertyName));
				proxy.setModelProperty(propertyName, Boolean.valueOf(item.isSelected()));
				transaction.commit();
			}
		});
		return item;
	}
}
