/*
 * Builds the popup item that opens the element's specification dialog over the component that
 * opened the popup.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * The popup item that opens the element's specification.
 */
public class SpecificationMenuItem extends ModelPropertyMenuItem {

	public SpecificationMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}

	@Override
	public JComponent createComponent(ProxyLink link, final PresentationContext context) {
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The invoker is read from the context passed to createComponent, and only when
				// the item is clicked; true asks for a modal dialog.
				DialogUtil.showElementDialog(context.getInvoker(), proxy, true, 4, new DialogOptions());
			}
		});
		return item;
	}
}
