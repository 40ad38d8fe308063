package app.ui;

import java.awt.print.PageFormat;

/**
 * The print preview's settings: the page format, the margin adjustment (offsets in points and a
 * scale, 0 fitting the page), what the preview shows (grid, rulers, margins, clip marks) and the
 * header and footer texts. Changes to what is printed mark the settings dirty.
 */
public class PrintSettings implements OptionsStore {
	private PageFormat pageFormat;
	private double adjustX;
	private double adjustY;
	private double scale;
	/**
	 * Set by the page format, the adjustment, the header and the footer. The display toggles leave
	 * it alone.
	 */
	private boolean dirty;
	private boolean clipEnabled;
	private boolean gridEnabled;
	/**
	 * Margins are shown by default, and the other marks start off.
	 */
	private boolean marginsEnabled = true;
	private boolean rulersEnabled;
	/**
	 * Three texts each, left, centre and right, all empty until set.
	 */
	private final String[] header = { "", "", "" };
	private final String[] footer = { "", "", "" };

	public PrintSettings(PageFormat pageFormat) {
		this.pageFormat = pageFormat;
	}

	public PageFormat getPageFormat() {
		return pageFormat;
	}

	public void setPageFormat(PageFormat pageFormat) {
		this.pageFormat = pageFormat;
		dirty = true;
	}

	public double getAdjustX() {
		return adjustX;
	}

	public double getAdjustY() {
		return adjustY;
	}

	public double getScale() {
		return scale;
	}

	public void setAdjustment(double x, double y, double scale) {
		adjustX = x;
		adjustY = y;
		this.scale = scale;
		dirty = true;
	}

	/** Whether what is printed changed since the last call; the call clears the mark. */
	public boolean isDirty() {
		// Reading clears the mark, so of two callers polling it, only the first sees a given
		// change.
		boolean d = dirty;
		dirty = false;
		return d;
	}

	public boolean isClipEnabled() {
		return clipEnabled;
	}

	public void setClipEnabled(boolean b) {
		clipEnabled = b;
	}

	public boolean isGridEnabled() {
		return gridEnabled;
	}

	public void setGridEnabled(boolean b) {
		gridEnabled = b;
	}

	public boolean isMarginsEnabled() {
		return marginsEnabled;
	}

	public void setMarginsEnabled(boolean b) {
		marginsEnabled = b;
	}

	/** A print item's margins flag: whether margins are shown. */
	public boolean getFlag(MarginsLink link) {
		// The link is not looked at, so every print item gets the same flag.
		return marginsEnabled;
	}

	public boolean isRulersEnabled() {
		return rulersEnabled;
	}

	public void setRulersEnabled(boolean b) {
		rulersEnabled = b;
	}

	public void setHeader(String left, String center, String right) {
		header[0] = left;
		header[1] = center;
		header[2] = right;
		dirty = true;
	}

	public void setFooter(String left, String center, String right) {
		footer[0] = left;
		footer[1] = center;
		footer[2] = right;
		dirty = true;
	}

	public String getHeaderLeft() {
		return header[0];
	}

	public String getHeaderCenter() {
		return header[1];
	}

	public String getHeaderRight() {
		return header[2];
	}

	public String getFooterLeft() {
		return footer[0];
	}

	public String getFooterCenter() {
		return footer[1];
	}

	public String getFooterRight() {
		return footer[2];
	}
}
