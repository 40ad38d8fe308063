package app.ui;

/**
 * Class <code>XmlAttributes</code> contains attribute names used with 
 * <code>CodeTypeXml</code>.
 */
public class XmlAttributes {
	/**
	 * The name attribute is shared by code type and code tags.
	 */
	public static final String NAME_ATTR = "name";

	public static final String CODE_ATTR = "code";

	public static final String COLOR_ATTR = "color";

	public static final String HTML_DOC_ATTR = "htmlDocumentation";

	public static final String PLAIN_DOC_ATTR = "plainDocumentation";	
}
