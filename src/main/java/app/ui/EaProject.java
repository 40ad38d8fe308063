/*
 * Holds a loaded EA project's rows as arrays, one per table, fixed at construction. Each getter
 * returns its array itself, so a change made through one caller is seen by every other.
 * EaImportContext's package step reads the objects and packages from here.
 */
package app.ui;

/**
 * The content of an EA project file, table by table.
 */
public class EaProject {
	private final EaPackage[] packages;
	private final EaDiagram[] diagrams;
	private final EaAttribute[] attributes;
	private final EaOperation[] operations;
	private final EaConnector[] connectors;
	private final EaElement[] elements;
	private final EaObject[] objects;
	private final EaRelation[] relations;
	private final EaProperty[] properties;

	/**
	 * The arrays are stored as given, not copied.
	 */
	EaProject(final EaPackage[] packages, final EaDiagram[] diagrams,
			final EaAttribute[] attributes, final EaOperation[] operations,
			final EaConnector[] connectors, final EaElement[] elements,
			final EaObject[] objects, final EaRelation[] relations,
			final EaProperty[] properties) {
		this.packages = packages;
		this.diagrams = diagrams;
		this.attributes = attributes;
		this.operations = operations;
		this.connectors = connectors;
		this.elements = elements;
		this.objects = objects;
		this.relations = relations;
		this.properties = properties;
	}

	public EaPackage[] getPackages() {
		return packages;
	}

	public EaDiagram[] getDiagrams() {
		return diagrams;
	}

	public EaAttribute[] getAttributes() {
		return attributes;
	}

	public EaOperation[] getOperations() {
		return operations;
	}

	public EaConnector[] getConnectors() {
		return connectors;
	}

	/** The elements placed on diagrams. */
	public EaElement[] getElements() {
		// One entry per placement, so one object shown on several diagrams has several entries;
		// the importer keeps the first diagram for each object.
		return elements;
	}

	public EaObject[] getObjects() {
		return objects;
	}

	/** The relationships shown on diagrams. */
	public EaRelation[] getRelations() {
		return relations;
	}

	public EaProperty[] getProperties() {
		return properties;
	}
}
