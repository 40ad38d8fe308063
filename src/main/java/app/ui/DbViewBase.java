package app.ui;

/**
 * The state of a database view: the query's tables, columns, sort-by and filter groups (each in a
 * property, so undo restores them), DISTINCT, the check option (0 none, 1 cascaded, 2 local), its
 * view editor diagram and a create statement the user wrote in place of the generated one.
 */
public class DbViewBase extends DbTable {

	public DbViewBase(ViewElementSource source) {
		super(source);
	}

	/**
	 * The given empty list is stored only when create is true and none exists; otherwise it is
	 * dropped.
	 */
	private MetaModelElementList list(String property, boolean create, MetaModelElementList empty) {
		MetaModelElementList list = (MetaModelElementList) getModelProperty(property);
		if (list == null && create) {
			list = empty;
			setModelProperty(property, list);
		}
		return list;
	}

	public ViewTableList getTableList(boolean create) {
		return (ViewTableList) list("viewTables", create, new ViewTableList());
	}

	public ViewColumnList getColumnList(boolean create) {
		return (ViewColumnList) list("viewColumns", create, new ViewColumnList());
	}

	public ViewFilterGroupList getFilterGroupList(boolean create) {
		return (ViewFilterGroupList) list("viewFilterGroups", create, new ViewFilterGroupList());
	}

	public ViewSortBy getSortBy() {
		return (ViewSortBy) getModelProperty("viewSortBy");
	}

	/** Sets the sort-by slot only; the sort-by's back link is set by its caller. */
	public void linkSortBy(ViewSortBy value) {
		setModelProperty("viewSortBy", value);
		modified();
	}

	public String getDiagramId() {
		return getModelPropertyAsString("viewEditorDiagramId");
	}

	public void setDiagramId(String value) {
		setModelProperty("viewEditorDiagramId", value);
	}

	public boolean isDistinct() {
		return getModelPropertyAsBoolean("distinct");
	}

	public void setDistinct(boolean value) {
		setModelProperty("distinct", value);
	}

	public int getCheckOption() {
		return getModelPropertyAsInt("checkOption");
	}

	public void setCheckOption(int value) {
		setModelProperty("checkOption", value);
	}

	/**
	 * The schema is the owner name from DbTable; both read the "schema" property.
	 */
	public String getSchema() {
		return getOwnerName();
	}

	/** A view defined by its own columns, with no query of view tables. */
	public boolean isTableBased() {
		// An empty list counts as none, so removing the last view table makes the view table-based
		// again.
		ViewTableList tables = getTableList(false);
		return tables == null || tables.isEmpty();
	}

	/**
	 * The statement is kept whether or not isCustomized is set; the flag is a separate property.
	 */
	public String getCreateStatement() {
		return getModelPropertyAsString("createStatement");
	}

	public void setCreateStatement(String value) {
		setModelProperty("createStatement", value);
	}

	public boolean isCustomized() {
		return getModelPropertyAsBoolean("customizedCreateStatement");
	}

	public void setCustomized(boolean value) {
		setModelProperty("customizedCreateStatement", value);
	}

	public ModelElement getDataModel() {
		// Held as an element reference, whereas the master model view is held by id.
		return (ModelElement) getModelProperty("dataModel");
	}

	public void setDataModel(ModelElement value) {
		setModelProperty("dataModel", value);
	}

	public String getMasterModelViewId() {
		return getModelPropertyAsString("masterModelViewId");
	}

	public void setMasterModelViewId(String value) {
		setModelProperty("masterModelViewId", value);
		// The notification follows the write, so it sees the new id; writing the property directly
		// skips it.
		masterModelViewIdChanged();
	}

	/** The link to the diagram of the master model view, or null. */
	public ProxyLink getMasterModelViewDiagramElement(DiagramRepository diagrams) {
		String id = getMasterModelViewId();
		// A missing id, a diagram not found, or one that is not a DiagramTarget all give null.
		EditorTool diagram = id == null ? null : diagrams.findDiagram(id);
		return diagram instanceof DiagramTarget ? new ProxyLink(diagrams, (DiagramTarget) diagram) : null;
	}
}
