/*
 * Tests ModelClass wrapping an AssociationClass bound to the Order element: creating and finding
 * members, the visibility and static flags with undo, moving the class to another owner, and
 * associations made as dependencies. openProject runs before each test, installing a new
 * ModelContext2 on the workbench, with a shop package that holds Order and Customer.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A class element's members, visibility and owner, read and changed through ClassContainer. */
class ModelClassTest {
	private ModelContext3 elements;
	private ModelElement shop;
	private ModelElement order;
	private ModelElement customer;
	private ModelClass container;

	@BeforeEach
	void openProject() {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		elements = project.getDiagramContext();
		shop = elements.createNamedElement("Package", "shop");
		order = shop.createChild("Class", "Order");
		customer = shop.createChild("Class", "Customer");
		AssociationClass orderClass = new AssociationClass();
		orderClass.setNode(order);
		container = new ModelClass();
		container.setModelElement(orderClass);
	}

	@Test
	void membersVisibilityAndOwnerGoToTheClassElement() {
		ClassAttribute total = container.createAttributeNamed("total");
		assertSame(order, total.getNode().getParent());
		// Finding by the same name returns the attribute just made instead of adding a second.
		assertSame(total, container.findOrCreateAttributeNamed("total", true));
		ClassOperation pay = container.findOrCreateOperationNamed("pay", new String[0], true);
		assertEquals("Operation", pay.getNode().getModelType());
		assertSame(pay, container.findOperationByName("pay"));
		AssociationClass line = container.createNestedClass("Line");
		assertSame(order, line.getNode().getParent());
		// The nested class is both Order's child and part of its nestedClasses relationship.
		assertTrue(Relationship.parts(order, "nestedClasses").contains(line.getNode()));
		ModelElement generalization = elements.createElement("Generalization");
		ClassGeneralization extendsBase = container.createGeneralization(generalization);
		assertSame(order, generalization.getParent());
		container.removeGeneralizationElement(extendsBase, true);
		// After removal with true, the generalization is no longer in the context at all.
		assertNull(elements.getElementById(generalization.getId()));

		container.setPublicVisibility(true);
		container.setStatic(true);
		assertEquals("public", order.getModelPropertyAsString("visibility"));
		assertTrue(order.getModelPropertyAsBoolean("static"));
		container.setPublicVisibility(false);
		assertEquals("Unspecified", order.getModelPropertyAsString("visibility"));
		// One undo reverts only the last visibility change, back to the public set before it.
		UndoManager.getInstance().undo();
		assertEquals("public", order.getModelPropertyAsString("visibility"));

		ModelElement billing = shop.createChild("Class", "Billing");
		// A PackageOwner wrapping a class is refused: setOwner returns false, and Order is left
		// with no parent.
		assertTrue(container.setOwner(new PackageOwner(billing)) == false && order.getParent() == null);
		container.setPublicVisibility(false);
		UndoManager.getInstance().undo();
		assertEquals("public", order.getModelPropertyAsString("visibility"), "the move's change is ended, so a later one is undone alone");
		AssociationClass billingClass = new AssociationClass();
		billingClass.setNode(billing);
		// An AssociationClass on Billing is accepted as owner, and Order becomes Billing's child.
		assertTrue(container.setOwner(billingClass));
		assertSame(billing, order.getParent());
	}

	@Test
	void dependencyIsANavigableAssociationEndAtTheTarget() {
		ClassDependency buyer = container.createAssociationWith("buyer", customer);
		RelationshipEndModel end = (RelationshipEndModel) buyer.getNode();
		EndRelationship association = end.getEndRelationship();
		assertSame(customer, association.getToModelElement());
		assertSame(order, association.getFromModelElement());
		// The from end at Order is not navigable, and the end has no name until set, as the null
		// lookup shows.
		assertFalse(association.getFrom().getModelPropertyAsBoolean("navigable"));
		assertNull(container.findDependencyByName("buyer"));
		end.setName("buyer");
		assertSame(buyer, container.findDependencyByName("buyer"));
		// Finding by name returns the existing dependency, so the context still has one
		// Association.
		assertSame(buyer, container.findOrCreateDependencyNamed("buyer", customer, true));
		assertEquals(1, elements.getElementsByType("Association").length);

		// Only the navigable end is valid: removing the dependency deletes that end.
		container.removeDependencyElement(buyer);
		assertEquals(0, container.getDependencyCount());
		// The end's id no longer resolves, so the element was deleted, not just detached.
		assertNull(elements.getElementById(end.getId()));
	}
}
