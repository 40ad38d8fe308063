/*
 * Reacts to the show-completed check box by saving its state in the application options and
 * reloading the task table.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

class ShowCompletedListener implements ItemListener {

	final TaskListPanel panel;
	final JCheckBox cb;

	ShowCompletedListener(TaskListPanel panel, JCheckBox cb) {
		this.panel = panel;
		this.cb = cb;
	}

	public void itemStateChanged(ItemEvent e) {
		boolean selected = cb.isSelected();
		// Written before the reload, so the setting is already updated when the model reloads.
		TaskListPanel.setShowCompleted(selected);
		DiagramSelection selection = new DiagramSelection(panel.table);
		selection.setMultiSelect(selected);
		panel.model.reload(selection);
	}
}
