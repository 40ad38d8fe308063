/*
 * Builds a radio-button submenu of the four visibilities with the element's current one selected.
 * Choosing an item records the old value for undo and stores the new one inside a single undo
 * transaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * A submenu of the UML visibilities; choosing one sets the element's visibility, undoably.
 */
public class VisibilityPropertyMenuItem extends ModelPropertyMenuItem {
	/**
	 * Sets the menu order; these untranslated strings are what gets stored, and only the labels
	 * are translated.
	 */
	static final String[] VISIBILITIES = { "public", "protected", "private", "package" };

	public VisibilityPropertyMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}

	@Override
	public JComponent createComponent(ProxyLink link, PresentationContext context) {
		JMenu menu = new JMenu(label);
		// Keeps at most one item selected at a time.
		ButtonGroup group = new ButtonGroup();
		// If the value is null or not in the list, no item starts selected.
		String current = proxy.getModelPropertyAsString(propertyName);
		for (final String visibility : VISIBILITIES) {
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(Messages.getInstance().translate(visibility),
					visibility.equals(current));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Recording before the set lets undo bring back the prior value, and begin and
					// commit make both one step.
					UndoTransaction transaction = new UndoTransaction();
					transaction.begin(0);
					UndoManager.record(proxy.getModelPropertyByName(propertyName));
					proxy.setModelProperty(propertyName, visibility);
					transaction.commit();
				}
			});
			group.add(item);
			menu.add(item);
		}
		return menu;
	}
}
