package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/**
 * Offers the human resources a use case may name: the team server project's members (each kept in
 * the project as a "HumanResource" element) while logged in, and the project's human resources.
 */
public class HumanResourceProvider implements ElementProvider {
	private final UseCaseTableCallbacks callbacks;
	private final ModelContext3 model;
	private final JTable table;

	public HumanResourceProvider(UseCaseTableCallbacks callbacks, ModelContext3 model, JTable table) {
		this.callbacks = callbacks;
		this.model = model;
		this.table = table;
	}

	public MetaModelElement[] getElements() {
		// Without callbacks, only the project's existing human resources are offered.
		TeamMember[] members = callbacks == null ? null : callbacks.getSelectedRows(table, false);
		if (members != null) {
			for (TeamMember member : members) {
				// A resource is made only for a member whose id no element holds yet, so repeated
				// calls add no duplicates.
				if (find(member.id) == null) {
					ModelElement resource = model.createNamedElement("HumanResource", member.name);
					resource.setModelProperty("memberId", member.id);
				}
			}
		}
		List<MetaModelElement> elements = new ArrayList<MetaModelElement>();
		// Every HumanResource in the project is offered, selected or not. Elements that are not
		// MetaModelElements are left out.
		for (ModelElement element : model.getElementsByType("HumanResource")) {
			if (element instanceof MetaModelElement) {
				elements.add((MetaModelElement) element);
			}
		}
		return elements.toArray(new MetaModelElement[elements.size()]);
	}

	private ModelElement find(String memberId) {
		for (ModelElement element : model.getElementsByType("HumanResource")) {
			// A null member id matches nothing, so find returns null for it.
			if (memberId != null && memberId.equals(element.getModelPropertyAsString("memberId"))) {
				return element;
			}
		}
		return null;
	}

	public boolean allowsMultiple() {
		return true;
	}
}
