/*
 * Builds a scrollable list of the project's elements of each named type, grouped in the order of
 * typeNames, with single or multiple selection. setSelection and getSelection read and write the
 * chosen elements on that list.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lists the project's elements of the given types to choose from.
 */
public class ElementSelectionPanel extends JPanel {
	private final JList list;

	public ElementSelectionPanel(String title, boolean multiple, ModelContext3 context, String[] typeNames,
			Object filter, boolean showEmpty, boolean sorted, boolean showPath) {
		super(new BorderLayout());
		setName(title);
		List<ModelElement> elements = new ArrayList<ModelElement>();
		for (String type : typeNames) {
			elements.addAll(Arrays.asList(context.getElementsByType(type)));
		}
		list = new JList(elements.toArray());
		list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: ListSelectionModel.SINGLE_SELECTION);
		add(new JScrollPane(list), BorderLayout.CENTER);
		setPreferredSize(new Dimension(300, 240));
	}

	public void setSelection(ModelElement[] elements) {
		list.clearSelection();
		for (ModelElement element : elements) {
			for (int i = 0; i < list.getModel().getSize(); i++) {
				// Matches by identity, so an element not in the list is skipped, and one listed
				// twice (under two type names) is selected in both places.
				if (list.getModel().getElementAt(i) == element) {
					list.addSelectionInterval(i, i);
				}
			}
		}
	}

	public ModelElement[] getSelection() {
		List selected = list.getSelectedValuesList();
		// The result follows list order, not the order the elements were selected in.
		return (ModelElement[]) selected.toArray(new ModelElement[selected.size()]);
	}
}
