/*
 * Fills a submenu with one check box the first time it opens. The check box reads and writes the
 * diagram editor's showMessageFlowMessage property.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Fills the message flow display options when the submenu opens: whether message flows show
 * their messages, kept in the diagram.
 */
class MessageFlowOptionsListener implements MenuListener {
	final BpmnDiagramMenu diagramMenu;
	final String key;

	MessageFlowOptionsListener(BpmnDiagramMenu diagramMenu, String key) {
		this.diagramMenu = diagramMenu;
		this.key = key;
	}

	public void menuSelected(MenuEvent e) {
		JMenu menu = (JMenu) e.getSource();
		// Removing itself first means later openings keep the existing item instead of adding
		// another check box each time.
		menu.removeMenuListener(this);
		final JCheckBoxMenuItem item = new JCheckBoxMenuItem(Messages.getInstance().translate("Show Message"),
				!Boolean.FALSE.equals(diagramMenu.editor.getProperty("showMessageFlowMessage")));
		// Prefixes the parent's key: for example, key "flows" gives
		// "flows.showMessageFlowMessage", and a null key gives the bare name.
		item.setName(MenuKeys.concat(key, "showMessageFlowMessage"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				diagramMenu.editor.setProperty("showMessageFlowMessage", Boolean.valueOf(item.isSelected()));
			}
		});
		menu.add(item);
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
