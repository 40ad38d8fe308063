/*
 * Checks NameMatcher against elements built from the local Named class, which sets a name and an
 * "alias" property, and checks TargetFilter against an element's "targetName" property. An element
 * matches by its name or by an alias found in the given list. It fails to match on an unrelated
 * alias or when it is not a NamedElement. Target names are compared case-sensitively.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Matching model elements by name, alias and target name.
 */
class NameMatcherTest
{
	/**
	 * Every Named has id "n1" and type "DBTable". Only the name and the alias vary.
	 */
	static class Named extends ModelElement implements NamedElement
	{
		Named(String name,String alias)
		{
			super("n1","DBTable");
			setName(name);
			setModelProperty("alias",alias);
		}
	}

	@Test
	void matchesNameOrSharedAliasOnly()
	{
		NameMatcher m=new NameMatcher("CUSTOMER",new String[]{"CUST"});
		assertTrue(m.matches(new Named("CUSTOMER",null)));
		assertTrue(m.matches(new Named("CLIENT","CUST")));
		assertFalse(m.matches(new Named("CLIENT","C")));
		// A plain ModelElement is not a NamedElement and never matches.
		assertFalse(m.matches(new ModelElement("x","Class")));
	}

	@Test
	void targetFilterComparesTargetName()
	{
		TargetFilter f=new TargetFilter(new NameMatcher("Order",null),"Order",ElementKind.TARGET);
		TargetElement t=new TargetElement("t1","Reference");
		t.setModelProperty("targetName","Order");
		assertTrue(f.matches(t));
		t.setModelProperty("targetName","order");
		assertFalse(f.matches(t));
	}
}
