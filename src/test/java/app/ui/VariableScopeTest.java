/*
 * Covers two kinds of lookup in the variable scope. For type names, a local pushed in a new scope
 * hides a global of the same name until the scope is popped. For values, a stored node is found by
 * its element's name or package-qualified name, and by the variable name only once a local was
 * defined for it.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Local scopes over the global map, index suffixes, and values kept by name or by symbol. */
class VariableScopeTest {

	@Test
	void localsShadowGlobalsUntilTheirScopeEnds() {
		VariableScope scope = new VariableScope();
		scope.defineGlobal("count", "int");
		scope.pushScope();
		scope.defineLocal("count", "long");
		// The index suffix is dropped, so count[2] resolves to the local. With false, the global
		// type comes back even while the local is in scope.
		assertEquals("long", scope.getTypeName("count[2]", true));
		assertEquals("int", scope.getTypeName("count", false));
		scope.popScope();
		assertEquals("int", scope.getTypeName("count", true));
		// A name made only of a suffix resolves to nothing.
		assertEquals(null, scope.getTypeName("[0]", true));
	}

	@Test
	void valuesByNameOrBySymbol() {
		ModelElement pkg = new ModelElement("p1", "Package");
		pkg.setName("shop");
		ModelElement order = new ModelElement("c1", "Class");
		order.setName("Order");
		pkg.addChild(order);
		NodeObject orderNode = new NodeObject("s1", order);
		NodeObject other = new NodeObject("s2", null);

		VariableScope scope = new VariableScope();
		scope.assignVariable("current", orderNode);
		assertSame(orderNode, scope.lookupValue("Order"));
		assertSame(orderNode, scope.lookupValue("shop.Order"));
		// With no local defined, the variable name finds nothing. A node whose element is null
		// cannot be found under any name.
		assertNull(scope.lookupValue("current"));
		scope.assignVariable("lost", other);
		assertNull(scope.lookupValue("lost"));

		scope.defineLocal("item", "Order");
		scope.assignVariable("item[0]", other);
		// Once item is defined as a local, a value assigned to item[0] is found under item.
		assertSame(other, scope.lookupValue("item"));
	}
}
