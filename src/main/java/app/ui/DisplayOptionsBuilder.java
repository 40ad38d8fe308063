package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * Builds the activity display options submenu of a BPMN diagram: whether activities show their
 * type icons, kept in the diagram.
 */
class DisplayOptionsBuilder {
	final BpmnDiagramMenu diagramMenu;

	DisplayOptionsBuilder(BpmnDiagramMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	JMenu createMenu(final EditorTool editor, String key, Messages j) {
		JMenu menu = new JMenu(j.translate("Activity Display Options"));
		menu.setName(MenuKeys.concat(key, "activityDisplayOptions"));
		final JCheckBoxMenuItem item = new JCheckBoxMenuItem(j.translate("Show Activity Type Icons"),
				!Boolean.FALSE.equals(editor.getProperty("showActivityTypeIcon")));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each toggle stores the new state in the diagram.
				editor.setProperty("showActivityTypeIcon", Boolean.valueOf(item.isSelected()));
			}
		});
		menu.add(item);
		return menu;
	}
}
