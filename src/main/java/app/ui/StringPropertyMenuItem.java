/*
 * Builds a submenu of radio items, one for each distinct value the property already has on
 * elements of the same model type, with the current value preselected. Choosing an item writes
 * that value back inside an undo transaction. toDisplay and fromDisplay convert between stored
 * text and shown text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * A submenu of the values a text property can take; choosing one sets it on the element,
 * undoably. Values are shown through toDisplay and stored through fromDisplay.
 */
public class StringPropertyMenuItem extends ModelPropertyMenuItem {

	public StringPropertyMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}

	protected String toDisplay(String value) {
		return value == null ? "" : value;
	}

	protected String fromDisplay(String value) {
		return value;
	}

	/** The values the property has on the project's elements of the element's type. */
	protected String[] getValues(PropertyContext context) {
		// The TreeSet drops duplicates and sorts the values, so each value is listed once, in
		// order.
		TreeSet<String> values = new TreeSet<String>();
		MetaModelElement element = context.getElement();
		ModelContext3 repository = element.getModelRepository();
		// Without a repository the array is empty and the menu has no items.
		if (repository != null) {
			for (Iterator<ModelElement> it = repository.elementIterator(); it.hasNext();) {
				ModelElement e = it.next();
				String value = e.getModelPropertyAsString(context.getPropertyName());
				// Elements of other types, and elements whose property reads as null, are skipped.
				if (value != null && e.getModelType().equals(element.getModelType())) {
					values.add(value);
				}
			}
		}
		return values.toArray(new String[values.size()]);
	}

	@Override
	public JComponent createComponent(ProxyLink link, PresentationContext context) {
		JMenu menu = new JMenu(label);
		ButtonGroup group = new ButtonGroup();
		String current = toDisplay(proxy.getModelPropertyAsString(propertyName));
		for (String value : getValues(new PropertyContext(proxy, propertyName))) {
			final String shown = toDisplay(value);
			// The comparison is on shown text, so a null current value, shown as "", matches a
			// stored empty string.
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(shown, shown.equals(current));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					UndoTransaction transaction = new UndoTransaction();
					transaction.begin(0);
					// The old property value is recorded before the set so that undo can restore
					// it.
					UndoManager.record(proxy.getModelPropertyByName(propertyName));
					proxy.setModelProperty(propertyName, fromDisplay(shown));
					transaction.commit();
				}
			});
			group.add(item);
			menu.add(item);
		}
		return menu;
	}
}
