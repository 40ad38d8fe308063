/*
 * Builds a single-selection list of every element the project's diagram context iterates,
 * preselects the given element, and reads the pick back through getSelectedElement.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lists the elements of the project to choose one, starting at the given one.
 */
public class ElementChooser extends JPanel {
	private final JList list;

	public ElementChooser(ModelElement initial, ModelContext2 project) {
		super(new BorderLayout());
		setName(Messages.getInstance().translate("Select Model Element"));
		// The iterator is copied into a list first because JList takes an array of its items.
		List<ModelElement> elements = new ArrayList<ModelElement>();
		for (Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			elements.add(it.next());
		}
		list = new JList(elements.toArray());
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// If the initial element is null or not in the list, nothing ends up selected.
		list.setSelectedValue(initial, true);
		add(new JScrollPane(list), BorderLayout.CENTER);
		setPreferredSize(new Dimension(300, 240));
	}

	public JList getList() {
		return list;
	}

	/**
	 * Null while no row is selected.
	 */
	public ModelElement getSelectedElement() {
		return (ModelElement) list.getSelectedValue();
	}
}
