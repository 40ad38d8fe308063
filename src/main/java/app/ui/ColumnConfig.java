package app.ui;

/**
 * A column the column dialog lists: its kind (see ColumnDefinition), its key, the category it is
 * listed under, and whether it is selected for the grid. A column stored by the grid keeps its id
 * and whether it is pinned. Columns of one kind and key are the same column.
 */
public class ColumnConfig {
	private final int kind;
	private final String key;
	private final String category;
	private String label;
	private boolean selected;
	private String id;
	private boolean pinned;

	private ColumnConfig(int kind, String key, String category) {
		this.kind = kind;
		this.key = key;
		this.category = category;
	}

	public static ColumnConfig forAttribute(String className, AttributeDefinition attribute, String category) {
		return forAttribute(className, attribute.getName(), category);
	}

	public static ColumnConfig forAttribute(String className, String attribute, String category) {
		return new ColumnConfig(0, attribute, category);
	}

	/** A tagged value column. */
	public static ColumnConfig forUseCase(String tag, String category) {
		return new ColumnConfig(1, tag, category);
	}

	/** The elements' names. */
	public static ColumnConfig standard(String category) {
		return new ColumnConfig(2, "name", category);
	}

	/** The names of the elements' parents. */
	public static ColumnConfig derived(String category) {
		return new ColumnConfig(3, "parent", category);
	}

	/** The numbers of the elements' children. */
	public static ColumnConfig computed(String category) {
		return new ColumnConfig(4, "children", category);
	}

	/** A column the grid stores, selected; section 1 is pinned. */
	public static ColumnConfig fromDefinition(ColumnDefinition definition, String category, int section, int index,
			StereotypeNameSet types) {
		ColumnConfig c = new ColumnConfig(definition.getKind(), definition.getKey(), category);
		c.id = definition.getId();
		// Any section but 1 leaves the column unpinned.
		c.pinned = section == 1;
		// A stored column always starts selected in the dialog.
		c.selected = true;
		return c;
	}

	public int getKind() {
		return kind;
	}

	public String getKey() {
		return key;
	}

	public String getCategory() {
		return category;
	}

	public void setLabel(String value) {
		label = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean value) {
		selected = value;
	}

	/** The id of the grid's column, or null for one the grid does not store. */
	public String getId() {
		return id;
	}

	public boolean isPinned() {
		return pinned;
	}

	/**
	 * Only kind and key decide equality and the hash, so label, selection, id and pinning may
	 * change while a column sits in a set or map.
	 */
	public boolean equals(Object o) {
		return o instanceof ColumnConfig && ((ColumnConfig) o).kind == kind && ((ColumnConfig) o).key.equals(key);
	}

	public int hashCode() {
		return kind * 31 + key.hashCode();
	}

	public String toString() {
		// A column keyed "age" and labelled "Age" reads "age (Age)"; ColumnLayout names new column
		// elements with this text.
		return label == null ? key : key + " (" + label + ")";
	}
}
