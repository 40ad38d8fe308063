/*
 * Shows a process combo box above a list of requirement-server resources. The list is refilled
 * when the dialog is built and each time the combo box fires. Confirming with at least one
 * resource picked stores the picks for getSelection, which returns null until then.
 */
package app.ui;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lists the resources of a process cell on the requirements server (those whose name holds the
 * filter text) and returns the ones the user picks.
 */
public class ReferenceDialog extends ButtonDialog {
	private final A3Context context;
	private final ProcessListModel model;
	private final String filter;
	private final DefaultListModel<A3Reference> resources = new DefaultListModel<A3Reference>();
	private final JList<A3Reference> list = new JList<A3Reference>(resources);
	private A3Reference[] selection;

	public ReferenceDialog(A3Context context, A3Process process, ProcessListModel model, String title, boolean multiSelect, String filter) {
		this.context = context;
		this.model = model;
		this.filter = filter;
		list.setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		list.setName("resources");
		list.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
			public java.awt.Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean focus) {
				return super.getListCellRendererComponent(l, ((A3Reference) value).getName(), index, selected, focus);
			}
		});
		// Each action event of the combo box refills the list for the newly chosen process cell.
		model.getComboBox().addActionListener(e -> loadResources());
		JPanel content = new JPanel(new BorderLayout(0, 6));
		content.add(model.getComboBox(), BorderLayout.NORTH);
		content.add(new JScrollPane(list), BorderLayout.CENTER);
		// confirm is only reached when at least one resource is picked, so an empty pick sets no
		// selection.
		A3Form.build(this, title, content, e -> {
			List<A3Reference> chosen = list.getSelectedValuesList();
			if (!chosen.isEmpty()) {
				selection = chosen.toArray(new A3Reference[chosen.size()]);
				A3Form.confirm(this);
			}
		});
		setDialogSize(460, 360);
		// Fills the list for whatever cell the combo box holds when the dialog is built.
		loadResources();
	}

	/** Lists the resources of the chosen process cell. */
	void loadResources() {
		// Clearing first means that with no cell chosen the list is left empty, not showing the
		// previous cell's resources.
		resources.clear();
		ProcessListModel.Entry entry = model.getSelected();
		if (entry == null) {
			return;
		}
		ProjectInfo info = new ProjectInfo();
		info.setId(entry.process.getProjectId());
		info.setName(entry.process.getProjectName());
		// The cell's project is passed as a ProjectInfo built from the process entry's project id
		// and name.
		ResourceList found = context.getResourceController().listResources(info, 0, entry.getCellId(), 0, 100, -1);
		// A null result from the resource controller counts as no resources.
		for (A3Reference r : found == null ? new A3Reference[0] : found.getReferences()) {
			// The match ignores case, so the filter "spec" keeps a resource named "Use Case SPEC";
			// a null filter keeps every resource.
			if (filter == null || r.getName().toLowerCase().contains(filter.toLowerCase())) {
				resources.addElement(r);
			}
		}
	}

	public A3Reference[] getSelection() {
		return selection;
	}
}
