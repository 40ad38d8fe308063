/*
 * Shows a single-selection list of task pools for a use case, with the pool whose id equals
 * currentPoolId preselected, and a button that closes the enclosing dialog with NEW_POOL so the
 * caller can create a pool instead. Callers construct the pane, must call initialize before
 * showing it, and read the choice through getSelectedMilestone afterwards.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import com.vp.task.model.TWKMilestoneLookup;

/**
 * Lets the user pick the task pool a use case is linked to, or ask for a new pool (the dialog then
 * closes with NEW_POOL).
 */
class TaskPoolSelectionPane extends JPanel {
	/**
	 * The close code handed to the enclosing dialog when the user asks for a new pool rather than
	 * picking one.
	 */
	static final int NEW_POOL = 2;
	final String useCaseName;
	final List pools;
	final int currentPoolId;
	final TaskPoolLinker linker;
	private JList list;

	TaskPoolSelectionPane(String useCaseName, List pools, int currentPoolId, TaskPoolLinker linker) {
		super(new BorderLayout(4, 4));
		this.useCaseName = useCaseName;
		this.pools = pools;
		this.currentPoolId = currentPoolId;
		this.linker = linker;
	}

	void initialize() {
		// Every element of pools must be a TWKMilestoneLookup, since the loop below and
		// getSelectedMilestone cast to it.
		list = new JList(pools.toArray());
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The loop does not stop at the first match: under single selection a later pool with the
		// same id replaces the earlier selection, and with no match nothing is selected.
		for (int i = 0; i < pools.size(); i++) {
			if (((TWKMilestoneLookup) pools.get(i)).getId() == currentPoolId) {
				list.setSelectedIndex(i);
			}
		}
		JButton newPool = new JButton(Messages.getInstance().translate("New Task Pool..."));
		newPool.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With no enclosing DialogWindow the lookup gives null and the click does nothing.
				DialogWindow dialog = DialogWindow.of(TaskPoolSelectionPane.this);
				if (dialog != null) {
					dialog.close(NEW_POOL);
				}
			}
		});
		add(new JLabel(Messages.getInstance().translate("Task pool of {0}:", useCaseName)), BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(newPool, BorderLayout.SOUTH);
	}

	TWKMilestoneLookup getSelectedMilestone() {
		// Null before initialize has run, and also when nothing is selected.
		return list == null ? null : (TWKMilestoneLookup) list.getSelectedValue();
	}
}
