package app.ui;

import java.awt.Color;

/**
 * The settings of a diagram's grid: the distance between its lines, the size of a cell and the
 * colour of its lines.
 */
public class GridModel {
	/**
	 * Values are stored as given; no range or null is checked.
	 */
	private final float spacing;
	private final float cellSize;
	private final Color color;

	public GridModel(float spacing, float cellSize, Color color) {
		this.spacing = spacing;
		this.cellSize = cellSize;
		this.color = color;
	}

	public float getSpacing() {
		return spacing;
	}

	public float getCellSize() {
		return cellSize;
	}

	public Color getColor() {
		return color;
	}
}
