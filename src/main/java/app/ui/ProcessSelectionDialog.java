/*
 * Builds a one-row form whose combo box comes from the process list model, and its OK handler
 * confirms only when a process is selected. The getters read project id, cell id and name from
 * that selection, so they need one to be selected.
 */
package app.ui;

import javax.swing.JComponent;

/**
 * Asks which project's process cell new requirements go to.
 */
public class ProcessSelectionDialog extends ButtonDialog {
	private final ProcessListModel model;

	public ProcessSelectionDialog(ClientProcessController controller, ProcessListModel model) {
		this.model = model;
		A3Form.build(this, "Select A\u00B3 Process", A3Form.rows(new String[]{"Process"}, new JComponent[]{model.getComboBox()}),
				e -> {
					if (model.getSelected() != null) {
						A3Form.confirm(this);
					}
				});
	}

	public int getSelectedProjectId() {
		return model.getSelected().process.getProjectId();
	}

	public Integer getSelectedProcessId() {
		return Integer.valueOf(model.getSelected().getCellId());
	}

	public String getSelectedProcessName() {
		return model.getSelected().process.getName();
	}
}
