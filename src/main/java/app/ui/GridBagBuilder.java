package app.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * GridBag constraints built step by step: each call changes these constraints and returns them, so
 * they can be handed to add(component, constraints) at any point (the layout copies them).
 */
public class GridBagBuilder extends GridBagConstraints {
	/**
	 * Starts at cell (0, 0) instead of the RELATIVE default, so next(), newRow() and column()
	 * count from a real cell.
	 */
	public static GridBagBuilder create() {
		GridBagBuilder builder = new GridBagBuilder();
		builder.gridx = 0;
		builder.gridy = 0;
		return builder;
	}

	public GridBagBuilder fillHorizontal() {
		fill = HORIZONTAL;
		return this;
	}

	public GridBagBuilder fillVertical() {
		fill = VERTICAL;
		return this;
	}

	public GridBagBuilder fillBoth() {
		fill = BOTH;
		return this;
	}

	public GridBagBuilder anchor(int value) {
		anchor = value;
		return this;
	}

	public GridBagBuilder weightx(double value) {
		weightx = value;
		return this;
	}

	public GridBagBuilder weighty(double value) {
		weighty = value;
		return this;
	}

	/**
	 * Sets both weights, so the cell takes extra space in both directions.
	 */
	public GridBagBuilder weight(double value) {
		weightx = value;
		weighty = value;
		return this;
	}

	/**
	 * A new Insets each call, so constraints copied earlier keep their own margins.
	 */
	public GridBagBuilder insets(int top, int left, int bottom, int right) {
		insets = new Insets(top, left, bottom, right);
		return this;
	}

	public GridBagBuilder gridy(int value) {
		gridy = value;
		return this;
	}

	/** The next cell of the row. */
	public GridBagBuilder next() {
		gridx++;
		return this;
	}

	/** The first cell of the next row. */
	public GridBagBuilder newRow() {
		gridy++;
		gridx = 0;
		return this;
	}

	/** The first cell of the next row (these constraints, moved): each component added after it gets a row of its own. */
	public GridBagBuilder nextRow() {
		gridy++;
		gridx = 0;
		return this;
	}

	/** A copy to change for one component, leaving these constraints as they are. */
	public GridBagBuilder copy() {
		// The cast holds because clone keeps the runtime class.
		return (GridBagBuilder) clone();
	}

	public GridBagBuilder nextColumn() {
		gridx++;
		return this;
	}

	public GridBagBuilder column(int value) {
		gridx = value;
		return this;
	}

	public GridBagBuilder resetColumn() {
		return column(0);
	}

	public GridBagBuilder fillNone() {
		fill = NONE;
		return this;
	}

	public GridBagBuilder gridWidth(int value) {
		gridwidth = value;
		return this;
	}

	public GridBagBuilder gridHeight(int value) {
		gridheight = value;
		return this;
	}

	/** The component takes the rest of the row. */
	public GridBagBuilder endRow() {
		// gridx is left as it is; newRow() is still needed before the next row.
		gridwidth = REMAINDER;
		return this;
	}

	/**
	 * Returns these same constraints, not a copy: later calls still change what was returned.
	 */
	public GridBagBuilder done() {
		return this;
	}

	public GridBagBuilder build() {
		return this;
	}
}
