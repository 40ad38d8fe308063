package app.ui;

import java.util.List;

import javax.swing.JComboBox;

/**
 * The process cells of the server's projects, one entry a cell, as a combo box.
 */
public class ProcessListModel {
	private final JComboBox<Entry> comboBox = new JComboBox<Entry>();
	private List<A3Process> processes;
	private ClientProcessController controller;

	/** One process cell of a project. */
	static class Entry {
		final A3Process process;
		final int cell;

		Entry(A3Process process, int cell) {
			this.process = process;
			this.cell = cell;
		}

		/**
		 * cell indexes both getCellIds and getCellNames, so the two arrays must have the same
		 * length.
		 */
		int getCellId() {
			return process.getCellIds()[cell];
		}

		public String toString() {
			return process.getProjectName() + " / " + process.getName() + " / " + process.getCellNames()[cell];
		}
	}

	public ProcessListModel(List<A3Process> processes) {
		this.processes = processes;
	}

	/** Lists what the controller's server holds (read again on reload). */
	public ProcessListModel(ClientProcessController controller, boolean reload) {
		this.controller = controller;
	}

	/**
	 * Empties the box first, so a second load does not repeat entries; a process with no cell ids
	 * adds nothing.
	 */
	public void load() {
		comboBox.removeAllItems();
		for (A3Process p : processes) {
			for (int i = 0; i < p.getCellIds().length; i++) {
				comboBox.addItem(new Entry(p, i));
			}
		}
	}

	/**
	 * The cache is cleared before the processes are read again, so the list is not built from what
	 * was read before.
	 */
	public void reload() {
		controller.context.clearCache();
		processes = controller.context.getProcesses();
		load();
	}

	public JComboBox<Entry> getComboBox() {
		return comboBox;
	}

	public JComboBox<Entry> getList() {
		return comboBox;
	}

	Entry getSelected() {
		return (Entry) comboBox.getSelectedItem();
	}
}
