package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * The popup item of a database view that opens its View Editor tab.
 */
public class ViewEditorMenuItem extends ModelPropertyMenuItem {

	public ViewEditorMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}

	@Override
	public JComponent createComponent(ProxyLink link, PresentationContext context) {
		// label is inherited from ModelPropertyMenuItem.
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The proxy must be a DbView, else the click throws ClassCastException; open
				// reuses a tab already showing the view.
				ViewEditorController.open((DbView) proxy);
			}
		});
		return item;
	}
}
