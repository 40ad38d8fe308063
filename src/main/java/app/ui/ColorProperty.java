package app.ui;

/**
 * A run's text colour (w:color) from a CSS colour: a name or #rrggbb.
 */
public class ColorProperty extends DocxElement {

	private final String color;

	public ColorProperty(String color) {
		this.color = color;
	}

	int order() {
		return 10;
	}

	public void write(StringBuilder xml) {
		String value = toWordColor(color);
		// A colour toWordColor cannot read gives null, and no element is written.
		if (value != null) {
			xml.append("<w:color w:val=\"").append(value).append("\"/>");
		}
	}
}
