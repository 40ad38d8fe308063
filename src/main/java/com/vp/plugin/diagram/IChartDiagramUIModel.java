package com.vp.plugin.diagram;

/**
 * A chart diagram as a plug-in reads it: the sizes of its header, columns and rows, and its row
 * colours (RGB integers).
 */
public interface IChartDiagramUIModel extends IDiagramUIModel {

	int[] getColumnWidths();

	int getColumnHeaderHeight();

	int[] getRowHeights();

	int getRowHeaderWidth();

	/**
	 * Each colour packs red, green and blue; 0xFF0000 is pure red.
	 */
	int[] getRowColors();
}
