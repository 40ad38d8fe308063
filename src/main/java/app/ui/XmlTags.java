package app.ui;

/**
 * Class <code>XmlTags</code> contains tags used with <code>CodeTypeXml</code>.
 */
public class XmlTags {
	/**
	 * This is the root tag the import checks for.
	 */
	public static final String CODE_TYPES_TAG = "codeTypes";
	
	public static final String CODE_TYPE_TAG = "codeType";
	
	public static final String CODE_TAG = "code";	
}
