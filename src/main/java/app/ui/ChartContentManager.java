/*
 * Computes a chart diagram's grid. It first resolves the chart's model element to find its
 * relationship type, then keeps the project's chart relationships whose code belongs to that type.
 * For each row and column pair it collects the codes of the kept relationships that join the two
 * elements in either direction. The cells are returned in ChartData together with the wrapped row
 * and column elements. One shared instance serves as its own data builder.
 */
package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;
import com.vp.plugin.model.IChartCode;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the content of chart diagrams from the project: a cell holds the codes of the chart
 * relationships between its row's and its column's elements, in either direction, of the codes
 * of the chart's type.
 */
public class ChartContentManager {

	private static final ChartContentManager instance = new ChartContentManager();

	public static ChartContentManager getInstance() {
		return instance;
	}

	/** The builder of charts' data: this manager. */
	public ChartContentManager getChartDataBuilder() {
		return this;
	}

	public ChartData buildChartData(IChartDiagramUIModel dm, IProject project) {
		// This cast throws ClassCastException for any IChartDiagramUIModel that isn't this
		// package's ChartDiagramUIModel.
		ChartDiagramUIModel model = (ChartDiagramUIModel) dm;
		ChartDiagram chart = model.getDiagram();
		ModelContext3 elements = model.getModelContext().getDiagramContext();
		ModelElement[] rows = chart.getRowElements();
		ModelElement[] columns = chart.getColumnElements();
		ChartType type = null;
		// With no model id, or an id that doesn't name a ChartModel, type stays null and
		// relationships of every code are kept.
		ModelElement chartModel = chart.getModelId() == null ? null : elements.getElementById(chart.getModelId());
		if (chartModel instanceof ChartModel) {
			type = ((ChartModel) chartModel).getRelationshipTypes();
		}
		List<ChartRelationship> relationships = new ArrayList<ChartRelationship>();
		for (ModelElement e : elements.getElementsByType("ChartRelationship")) {
			ChartRelationship r = (ChartRelationship) e;
			// Relationships with no code are always skipped. The type test is a linear search that
			// compares codes by equals.
			if (r.getType() != null && (type == null || java.util.Arrays.asList(type.getCodes().toArray()).contains(r.getType()))) {
				relationships.add(r);
			}
		}
		// The work is rows × columns × kept relationships, since every cell scans the whole
		// filtered list.
		ChartCell[][] cells = new ChartCell[rows.length][columns.length];
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < columns.length; j++) {
				List<IChartCode> codes = new ArrayList<IChartCode>();
				for (ChartRelationship r : relationships) {
					ModelElement from = r.getFrom();
					ModelElement to = r.getTo();
					// Elements are compared by identity. For example, a relationship from A to B
					// with code C puts C in cell (A,B). It also puts C in (B,A) when B is a row
					// and A is a column.
					if ((from == rows[i] && to == columns[j]) || (from == columns[j] && to == rows[i])) {
						// Each matching relationship adds its code, so two relationships with the
						// same code list that code twice in the cell.
						codes.add(r.getType());
					}
				}
				cells[i][j] = new ChartCell(codes.toArray(new IChartCode[codes.size()]));
			}
		}
		return new ChartData(wrap(rows), wrap(columns), cells);
	}

	private static IModelElement[] wrap(ModelElement[] elements) {
		IModelElement[] wrapped = new IModelElement[elements.length];
		for (int i = 0; i < elements.length; i++) {
			wrapped[i] = (IModelElement) BaseModelElement.wrap(elements[i]);
		}
		return wrapped;
	}
}
