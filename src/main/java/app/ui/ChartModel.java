package app.ui;

/**
 * The model element of a chart diagram: it names the chart type whose codes are the chart's
 * relationship types.
 */
public class ChartModel extends ModelElement {

	public ChartModel(ViewElementSource source) {
		super(source);
	}

	public ChartType getRelationshipTypes() {
		// The type is looked up by the id that setRelationshipTypes stored.
		return (ChartType) getModelRepository().getElementById(getModelPropertyAsString("chartType"));
	}

	public void setRelationshipTypes(ChartType type) {
		// Only the id is kept, and a null type throws.
		setModelProperty("chartType", type.getId());
	}
}
