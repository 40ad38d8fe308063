package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A text block of a document: plain text or HTML, with the formatting its properties give (style
 * name, font, colours, border, hyperlink). A property that is not set is null, so the block keeps
 * the style's or the component's own.
 */
public class TextItem {
	private final Map<String, Object> properties;

	public TextItem(Map<String, Object> properties) {
		// A copy of the map, so later changes to the caller's map or to a copy never reach this
		// block. A null map throws.
		this.properties = new HashMap<String, Object>(properties);
	}

	/** The same block holding another piece of HTML. */
	public TextItem copyWithHtml(String html) {
		// The original block is unchanged. The copy keeps every other property, including the
		// plain text.
		TextItem copy = new TextItem(properties);
		copy.properties.put("html", Boolean.TRUE);
		copy.properties.put("htmlText", html);
		return copy;
	}

	private boolean flag(String name) {
		// Only Boolean.TRUE counts; an absent or non-Boolean value is false.
		return Boolean.TRUE.equals(properties.get(name));
	}

	public boolean isHtml() {
		return flag("html");
	}

	/** The block's text as HTML for an HTML block, else its plain text. */
	public String getHtmlText() {
		// For a non-HTML block the plain text is returned, so setHtmlText has no visible effect
		// until "html" is true.
		return (String) properties.get(isHtml() ? "htmlText" : "text");
	}

	public void setHtmlText(String html) {
		properties.put("htmlText", html);
	}

	public String getText() {
		return (String) properties.get("text");
	}

	public boolean isEmpty() {
		String text = getHtmlText();
		// Emptiness is judged on whichever text getHtmlText returns.
		return text == null || text.length() == 0;
	}

	public Short getWidth() {
		// Each getter casts, so a property of another type throws ClassCastException; "width" must
		// be a Short.
		return (Short) properties.get("width");
	}

	public ItemBorder getBorder() {
		return (ItemBorder) properties.get("border");
	}

	public String getStyleName() {
		return (String) properties.get("styleName");
	}

	public boolean isPrimaryFormat() {
		return flag("primaryFormat");
	}

	public boolean isSecondaryFormat() {
		return flag("secondaryFormat");
	}

	public boolean isEditorStale() {
		return flag("editorStale");
	}

	public void setEditorStale(boolean stale) {
		// Autoboxed to a Boolean, so flag reads it back.
		properties.put("editorStale", stale);
	}

	public boolean isCssConverted() {
		return flag("cssConverted");
	}

	public void setCssConverted(boolean converted) {
		properties.put("cssConverted", converted);
	}

	public String getFontName() {
		return (String) properties.get("fontName");
	}

	public Integer getFontSize() {
		return (Integer) properties.get("fontSize");
	}

	public Boolean getBold() {
		return (Boolean) properties.get("bold");
	}

	public Boolean getItalic() {
		return (Boolean) properties.get("italic");
	}

	public Integer getForeground() {
		return (Integer) properties.get("foreground");
	}

	public Integer getBackground() {
		return (Integer) properties.get("background");
	}

	public boolean isHyperlink() {
		// A block is a hyperlink exactly when it has a link target; there is no separate flag.
		return getLinkTarget() != null;
	}

	public String getLinkTarget() {
		return (String) properties.get("linkTarget");
	}
}
