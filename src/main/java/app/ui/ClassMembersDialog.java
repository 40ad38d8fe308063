/*
 * Builds a read-only text view of a diagram class's members and shows it in a dialog. wrap copies
 * the class's children into the member lists of a new AssociationClass held by a ModelClass.
 * describe turns that container into one line per heading, and show puts the text in a
 * non-editable area of a message dialog. The wrappers are built anew on each call, and nothing in
 * the model is changed.
 */
package app.ui;

import java.awt.Component;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Model > Class Members: the class selected in the active diagram, wrapped in ModelClass, shown
 * as ModelClass reads it: attributes, operations, nested classes, generalizations, realizations,
 * dependencies, visibility and owner.
 */
public class ClassMembersDialog {

	/**
	 * The class element in ModelClass: its member children by model type, and as dependencies the
	 * navigable ends of its relationships. The elements are only read, none is moved.
	 */
	static ModelClass wrap(ModelElement cls) {
		AssociationClass element = new AssociationClass();
		element.setNode(cls);
		// The owner is recorded only when the parent is itself a Class; with any other parent it
		// stays unset, and describe then falls back to the class's parent directly.
		if (cls.getParent() != null && "Class".equals(cls.getParent().getModelType())) {
			AssociationClass owner = new AssociationClass();
			owner.setNode(cls.getParent());
			element.setOwner(owner);
		}
		// Children whose model type matches none of the five branches are skipped without error.
		for (ModelElement child : cls.getChildren()) {
			String type = child.getModelType();
			if ("Attribute".equals(type)) {
				add(element.getAttributes(), new ClassAttribute(), child, element);
			} else if ("Operation".equals(type)) {
				add(element.getOperations(), new ClassOperation(), child, element);
			} else if ("Class".equals(type)) {
				add(element.getAssociations(), new AssociationClass(), child, element);
			} else if ("Generalization".equals(type)) {
				add(element.getGeneralizations(), new ClassGeneralization(), child, element);
			} else if ("Realization".equals(type)) {
				add(element.getRealizations(), new ClassRealization(), child, element);
			}
		}
		ModelClass container = new ModelClass();
		container.setModelElement(element);
		// Only relationship ends accepted by DependencyBinding.isValid become dependencies of the
		// container, found or created with the second argument true.
		for (RelationshipEndModel end : ModelUtil.getEnds(cls)) {
			if (DependencyBinding.isValid(end)) {
				container.findOrCreateDependency(end, true);
			}
		}
		return container;
	}

	/**
	 * Node and owner are both set before the member is added, so every listed member points back
	 * at the wrapper of the class it came from.
	 */
	private static <T extends ClassMember> void add(List<T> members, T member, ModelElement node, AssociationClass owner) {
		member.setNode(node);
		member.setOwner(owner);
		members.add(member);
	}

	/** The class's members, visibility and owner, one line each. */
	static String describe(ModelClass container) {
		ModelElement cls = container.getModelElement().getNode();
		StringBuilder text = new StringBuilder();
		text.append(Messages.getInstance().translate("Class")).append(": ").append(cls.getName()).append('\n');
		VisibilityProperty visibility = container.getVisibilityProperty();
		// Falls back to Unspecified both when there is no visibility property and when it has no
		// string value.
		text.append(Messages.getInstance().translate("Visibility")).append(": ")
				.append(visibility == null || visibility.getValueAsString() == null ? "Unspecified" : visibility.getValueAsString()).append('\n');
		ClassOwner owner = container.getCurrentOwner();
		// Uses the container's current owner when there is one, else the class's parent; with
		// neither, the line reads Owner: -.
		ModelElement ownerNode = owner != null ? owner.getNode() : cls.getParent();
		text.append(Messages.getInstance().translate("Owner")).append(": ").append(ownerNode == null ? "-" : ownerNode.getName()).append('\n');
		line(text, "Attributes", container.getAttributes());
		line(text, "Operations", container.getOperations());
		line(text, "Nested classes", container.getAssociations());
		line(text, "Generalizations", container.getGeneralizations());
		line(text, "Realizations", container.getRealizations());
		line(text, "Dependencies", container.getDependencies());
		return text.toString();
	}

	private static void line(StringBuilder text, String label, List<? extends ClassMember> members) {
		text.append(Messages.getInstance().translate(label)).append(':');
		for (ClassMember member : members) {
			ModelElement node = member.getNode();
			// Each member shows the name DependencyBinding gives its node, or the node's model
			// type when that name is null; two attributes id and name give Attributes: id name.
			text.append(' ').append(DependencyBinding.nameOf(node) != null ? DependencyBinding.nameOf(node) : node.getModelType());
			// A relationship end also names its relationship, as in Dependencies: customer ->
			// places.
			if (node instanceof RelationshipEndModel && ((RelationshipEndModel) node).getRelationship() != null) {
				text.append(" -> ").append(((RelationshipEndModel) node).getRelationship().getName());
			}
		}
		text.append('\n');
	}

	/** Shows the class's members in a plain dialog. */
	public static void show(Component owner, ModelElement cls) {
		// The area is 10 rows by 40 columns, and the scroll pane keeps long member lists
		// reachable.
		JTextArea area = new JTextArea(describe(wrap(cls)), 10, 40);
		area.setEditable(false);
		JOptionPane.showMessageDialog(owner, new JScrollPane(area), Messages.getInstance().translate("Class Members"),
				JOptionPane.PLAIN_MESSAGE);
	}
}
