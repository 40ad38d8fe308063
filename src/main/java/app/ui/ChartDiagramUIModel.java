package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;
import com.vp.plugin.model.IProject;

/**
 * The plug-in view of a chart diagram of a project. Its sizes (pixels) are the diagram's
 * properties "columnWidths", "columnHeaderHeight", "rowHeights", "rowHeaderWidth" and "rowColors"
 * where the editor stored them, else the chart editor's defaults: 40 a column, a header of 100 and
 * a row header of 150.
 */
public class ChartDiagramUIModel implements IChartDiagramUIModel {

	static final int COLUMN_WIDTH = 40;
	static final int COLUMN_HEADER_HEIGHT = 100;
	static final int ROW_HEADER_WIDTH = 150;

	private final ChartDiagram diagram;
	private final ModelContext2 project;

	public ChartDiagramUIModel(ChartDiagram diagram, ModelContext2 project) {
		this.diagram = diagram;
		this.project = project;
	}

	public ChartDiagram getDiagram() {
		return diagram;
	}

	ModelContext2 getModelContext() {
		return project;
	}

	public String getId() {
		return diagram.getId();
	}

	public String getName() {
		return diagram.getName();
	}

	public IProject getProject() {
		return PluginProject.of(project);
	}

	public int[] getColumnWidths() {
		// A stored array is returned as it is, and its length is not checked against the column
		// count.
		int[] widths = (int[]) diagram.getProperty("columnWidths");
		if (widths == null) {
			// With nothing stored there is one default width per column element; three columns
			// give {40, 40, 40}.
			widths = new int[diagram.getColumnElements().length];
			java.util.Arrays.fill(widths, COLUMN_WIDTH);
		}
		return widths;
	}

	public int getColumnHeaderHeight() {
		Object height = diagram.getProperty("columnHeaderHeight");
		// Any value that is not an Integer, null included, falls back to the default.
		return height instanceof Integer ? ((Integer) height).intValue() : COLUMN_HEADER_HEIGHT;
	}

	public int[] getRowHeights() {
		// There is no default here or for row colors: null when the editor stored none.
		return (int[]) diagram.getProperty("rowHeights");
	}

	public int getRowHeaderWidth() {
		Object width = diagram.getProperty("rowHeaderWidth");
		return width instanceof Integer ? ((Integer) width).intValue() : ROW_HEADER_WIDTH;
	}

	public int[] getRowColors() {
		return (int[]) diagram.getProperty("rowColors");
	}
}
