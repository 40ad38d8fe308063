package app.ui;

/**
 * An element's documentation, kept as plain text ("documentation") and as HTML ("htmlDocumentation").
 */
public class DocumentationUtil {

	/** The HTML documentation; when there is none and plainIfNone is set, the plain text. */
	public static String getHtmlDocumentation(ModelElement element, boolean plainIfNone) {
		String html = element.getModelPropertyAsString("htmlDocumentation");
		return html == null && plainIfNone ? getPlainDocumentation(element) : html;
	}

	/** The element's documentation (plain text). */
	public static String getDocumentation(ModelElement element) {
		return getPlainDocumentation(element);
	}

	/** A diagram's documentation (its "documentation" property). */
	public static String getDocumentation(EditorTool diagram) {
		Object value = diagram.getProperty("documentation");
		return value == null ? null : value.toString();
	}

	public static String getPlainDocumentation(ModelElement element) {
		return element.getModelPropertyAsString("documentation");
	}

	public static void setHtmlDocumentation(ModelElement element, String html) {
		element.setModelProperty("htmlDocumentation", html);
	}

	public static void setPlainDocumentation(ModelElement element, String text) {
		element.setModelProperty("documentation", text);
	}
}
