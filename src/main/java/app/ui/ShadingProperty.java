package app.ui;

/**
 * A run's background colour (w:shd), as RRGGBB or a CSS colour.
 */
public class ShadingProperty extends DocxElement {

	private final String fill;

	public ShadingProperty(String fill) {
		this.fill = fill;
	}

	/**
	 * Sort key among the run's properties when they are written.
	 */
	int order() {
		return 17;
	}

	public void write(StringBuilder xml) {
		String value = toWordColor(fill);
		// When toWordColor gives no value, nothing is written at all.
		if (value != null) {
			xml.append("<w:shd w:val=\"clear\" w:color=\"auto\" w:fill=\"").append(value).append("\"/>");
		}
	}
}
