package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of a view table on a view editor diagram: a box titled with the view table's name that
 * lists the columns of its entity table.
 */
public class ViewTableShape extends ModelShape {
	private final ShapePainter painter = new ShapePainter(this);
	private DbNamedElement element;
	private ViewTableFigure figure;

	public ViewTableShape() {
		super("DBViewTable");
	}

	/** Shows the view table of the diagram element. */
	public void bindElement(DbNamedElement element, boolean notify) {
		this.element = element;
		// The shape and its figure follow the same model element.
		setModel(element.getModelElement());
		// The figure is made once and then reused when another element is bound.
		if (figure == null) {
			figure = (ViewTableFigure) new DbViewTableType().createView(element.getDiagram());
			figure.setShape(this);
		}
		figure.setModel(element.getModelElement());
	}

	/** The figure whose rows the shape shows. */
	public ViewTableFigure getFigure() {
		return figure;
	}

	public DbNamedElement getElement() {
		return element;
	}

	public ShapePainter getPainter() {
		return painter;
	}

	String getTitle() {
		ModelElement model = getModel();
		// An empty title when there is no model or no name.
		return model == null || model.getName() == null ? "" : model.getName();
	}

	List<String> getRows() {
		// Shows the figure's rows when there is one. Otherwise it falls back to the entity table's
		// columns, all of them.
		if (figure != null) {
			return figure.getRowTexts();
		}
		List<String> rows = new ArrayList<String>();
		DbTable table = getModel() instanceof ViewTable ? ((ViewTable) getModel()).getTable() : null;
		if (table != null) {
			for (ModelElement column : table.getChildren()) {
				// Children that are not columns are skipped.
				if (column instanceof DbColumn) {
					rows.add(column.getName());
				}
			}
		}
		return rows;
	}

	/** Reads the rows again. */
	public void refresh() {
		// Only clears the cache. Call updateBounds after this for the box to fit.
		painter.invalidateCache();
	}

	/** Sizes the box to its title and rows. */
	public void updateBounds() {
		setSize(painter.getPreferredSize());
	}
}
