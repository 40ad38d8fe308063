package app.ui;

/**
 * A chart diagram (such as a CRUD chart): rows and columns of model elements, whose cells are the
 * chart relationships between them, of the codes of the chart's type. Its chart model element is
 * known by id.
 */
public class ChartDiagram extends EditorTool {

	public ChartDiagram(String id, String type) {
		super(id, type);
	}

	public int getChartType() {
		Object v = getProperty("chartType");
		// Zero when unset; a value other than an Integer fails the cast.
		return v == null ? 0 : ((Integer) v).intValue();
	}

	public void setChartType(int value) {
		setProperty("chartType", Integer.valueOf(value));
	}

	public String[] getSourceDiagramIds() {
		// Null when unset, unlike the row and column getters.
		return (String[]) getProperty("sourceDiagramIds");
	}

	public void setSourceDiagramIds(String[] ids) {
		setProperty("sourceDiagramIds", ids);
	}

	public String getModelId() {
		return (String) getProperty("modelId");
	}

	public void setModelId(String id) {
		setProperty("modelId", id);
	}

	public ModelElement[] getRowElements() {
		ModelElement[] rows = (ModelElement[]) getProperty("rowElements");
		// Never null: unset gives an empty array.
		return rows == null ? new ModelElement[0] : rows;
	}

	public void setRowElements(ModelElement[] rows) {
		setProperty("rowElements", rows);
	}

	public ModelElement[] getColumnElements() {
		ModelElement[] columns = (ModelElement[]) getProperty("columnElements");
		// Never null: unset gives an empty array.
		return columns == null ? new ModelElement[0] : columns;
	}

	public void setColumnElements(ModelElement[] columns) {
		setProperty("columnElements", columns);
	}
}
