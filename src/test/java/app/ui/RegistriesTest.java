/*
 * Checks that DiagramElementRegistry answers each of its lookup tables and that DiagramTypes
 * agrees with it on supported diagram types. It also checks that a ClassNameMap filled by
 * ClassNameRegistrar maps a persisted type to its class name, while loadClass returns null both
 * for a mapped name whose class does not load and for an unknown type.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The registries' tables are all filled and looked up; a class no file holds is looked up as missing. */
class RegistriesTest {

	@Test
	void diagramElementRegistryFillsEveryTable() {
		DiagramElementRegistry r = DiagramElementRegistry.instance;
		assertEquals("v.bkan", r.getClassNameByDiagramType("ClassDiagram"));
		assertEquals("v.bllo", r.getClassNameByShapeType("Actor"));
		assertTrue(r.isConnector("Association"));
		assertFalse(r.isConnector("Actor"));
		assertTrue(r.isRelationshipModelType("Association"));
		assertEquals("v.bgcs", r.getSchemaClassByModelType("Abstraction"));
		assertEquals("v.adgb", r.getPluginModel("v.bdjh"));
		assertEquals("v.acjo", r.getPluginDiagramElement("v.bkar"));
		assertEquals("v.aciw", r.getPluginDiagram("v.bjzr"));
	}

	@Test
	void diagramTypesAreTheRegistrysDiagramTypes() {
		assertTrue(DiagramTypes.get().supports("Brainstorm"));
		assertFalse(DiagramTypes.get().supports("AssociationClassDiagram"));
	}

	@Test
	void persistedTypeLooksUpItsClassName() {
		ClassNameMap creators = new ClassNameMap();
		ClassNameRegistrar.initCreators(creators);
		assertEquals("v.ctkl", creators.getClassName("Actor"));
		// Actor is mapped, yet no class loads for it, so the result is null.
		assertNull(creators.loadClass("Actor"));
		assertNull(creators.loadClass("NoSuchType"));
	}
}
