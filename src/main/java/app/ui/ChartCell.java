package app.ui;

import com.vp.plugin.model.IChartCode;

/**
 * A cell of a chart: the codes of the chart relationships between its row's and its column's
 * elements.
 */
public class ChartCell {

	private final IChartCode[] codes;

	public ChartCell(IChartCode[] codes) {
		// Kept as given; an empty array means no relationship between the row and the column.
		this.codes = codes;
	}

	public IChartCode[] getCodes() {
		return codes;
	}
}
