package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The chooser of a code list's add dialog: the project's chart codes that the list does not hold
 * yet, any number of them selectable.
 */
public class CodeChooser implements PanelHost {
	private final ModelContext3 model;
	/**
	 * The list's current codes; only contains is used on them.
	 */
	private final Collection codes;
	private final JList<MetaModelElement> list = new JList<MetaModelElement>();

	public CodeChooser(ModelContext3 model, Collection codes) {
		this.model = model;
		this.codes = codes;
	}

	/**
	 * Each call rebuilds the offered codes from the model, so a code added since the last call
	 * drops out and the selection starts empty.
	 */
	public JComponent getPanel() {
		List<MetaModelElement> offered = new ArrayList<MetaModelElement>();
		for (ModelElement e : model.getElementsByType("ChartCode")) {
			if (!codes.contains(e)) {
				offered.add((MetaModelElement) e);
			}
		}
		list.setListData(offered.toArray(new MetaModelElement[offered.size()]));
		return new JScrollPane(list);
	}

	/**
	 * Empty, not null, when nothing is selected.
	 */
	public MetaModelElement[] getSelectedElements() {
		List<MetaModelElement> chosen = list.getSelectedValuesList();
		return chosen.toArray(new MetaModelElement[chosen.size()]);
	}
}
