package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sets up a new chart diagram: its chart model, of the project's CRUD chart type (made with the
 * codes C, R, U and D when the project has none), and all the project's elements as its rows and
 * columns.
 */
public class ChartDiagramInitializer {
	private static final String[][] CRUD_CODES = { { "C", "Create" }, { "R", "Read" }, { "U", "Update" },
			{ "D", "Delete" } };

	public void initialize(ChartDiagram chart, ModelContext2 project) {
		ModelContext3 models = project.getDiagramContext();
		ChartTypeFolder folder = ModelUtil.getChartTypeFolder(models, true);
		// The CRUD type is found by name in the folder and made only when missing, so a second
		// chart reuses it and its four codes are never added twice.
		ChartType type = (ChartType) folder.getChildByNickname("ChartType", "CRUD");
		if (type == null) {
			type = (ChartType) folder.createChild("ChartType", "CRUD");
			for (String[] c : CRUD_CODES) {
				CodeElement code = (CodeElement) models.createNamedElement("ChartCode", c[1]);
				code.setCode(c[0]);
				type.getCodes().add(code);
			}
		}
		// The chart model takes the diagram's name; the diagram keeps only the model's id.
		ChartModel model = (ChartModel) models.createNamedElement("ChartModel", chart.getName());
		model.setRelationshipTypes(type);
		chart.setModelId(model.getId());
		List<ModelElement> all = new ArrayList<ModelElement>();
		for (Iterator<ModelElement> it = models.elementIterator(); it.hasNext();) {
			all.add(it.next());
		}
		// The same array is passed as rows and as columns, so the chart pairs every element with
		// every element.
		ModelElement[] elements = all.toArray(new ModelElement[all.size()]);
		chart.setRowElements(elements);
		chart.setColumnElements(elements);
	}
}
