package app.ui;

/**
 * The view editor's split between the diagram and the entity panel: the divider location as a
 * fraction of the height, and the node expansion policy (0 the stored fraction, 1 the diagram
 * fills the editor, 2 the entity panel does).
 */
public class ViewEditorSettings {
	/**
	 * 0.5 puts the divider halfway until set; 0.25 would put it a quarter of the height down.
	 */
	private double dividerLocation = 0.5;
	/**
	 * Defaults to 0, the stored fraction.
	 */
	private byte nodeExpansionPolicy;

	private int[] columnWidths;

	/** The widths of the view editor's column grid, as the user last dragged them; null until then. */
	public int[] getColumnWidths() {
		// Both accessors clone, so callers never change the stored widths through an array.
		return columnWidths == null ? null : columnWidths.clone();
	}

	public void setColumnWidths(int[] value) {
		columnWidths = value == null ? null : value.clone();
	}

	public double getDividerLocation() {
		return dividerLocation;
	}

	public void setDividerLocation(double value) {
		dividerLocation = value;
	}

	public byte getNodeExpansionPolicy() {
		return nodeExpansionPolicy;
	}

	public void setNodeExpansionPolicy(byte value) {
		nodeExpansionPolicy = value;
	}
}
