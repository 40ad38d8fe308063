package app.ui;

/**
 * The selection of a diagram canvas as its figures: what is selected, and which figure leads.
 */
public abstract class FigureSelectionModel {

	public abstract void select(Figure figure);

	public abstract void deselect(Figure figure);

	/**
	 * Whether the figure is among the selected ones, lead or not.
	 */
	public abstract boolean isSelected(Figure figure);

	public abstract void clearSelection();

	/** Whether the figure is the one selected last. */
	public abstract boolean isLeadSelected(Figure figure);

	/** Lets go of what the selection holds. */
	public abstract void dispose();
}
