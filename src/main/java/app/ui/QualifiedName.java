package app.ui;

/**
 * A database name with the schema that owns it.
 */
public class QualifiedName {
	private final String schema;
	private final String name;

	/**
	 * The schema and the name are kept apart and fixed when made.
	 */
	public QualifiedName(String schema, String name) {
		this.schema = schema;
		this.name = name;
	}

	public String getSchema() {
		return schema;
	}

	public String getName() {
		return name;
	}
}
