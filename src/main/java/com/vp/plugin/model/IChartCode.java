package com.vp.plugin.model;

/**
 * A code of a chart type (such as the C of a CRUD chart): its short code and its colour as an RGB
 * integer.
 */
public interface IChartCode {

	String getCode();

	/**
	 * An RGB integer like the chart's row colours; 0x00FF00 is green.
	 */
	int getColor();
}
