package app.ui;

/**
 * A code of a chart type: a nickname, a short code string and a colour (an RGB integer).
 */
public class CodeElement extends ModelElement implements com.vp.plugin.model.IChartCode {

	public CodeElement(ViewElementSource source) {
		super(source);
	}

	public String getCode() {
		return getModelPropertyAsString("code");
	}

	public void setCode(String code) {
		setModelProperty("code", code);
	}

	/**
	 * The colour as a single RGB integer.
	 */
	public int getColor() {
		return getModelPropertyAsInt("color");
	}

	public void setColor(int rgb) {
		// Boxed as an Integer; getColor reads it back as an int.
		setModelProperty("color", Integer.valueOf(rgb));
	}

	/**
	 * The nickname is stored as the element's name.
	 */
	public void setNickname(String name) {
		setName(name);
	}
}
