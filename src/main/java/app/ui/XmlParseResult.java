package app.ui;

/**
 * The outcome of reading an XML document: its root element.
 */
public class XmlParseResult {
	private final SourceRef root;

	/**
	 * Package-private: results come from XmlElement.parse.
	 */
	XmlParseResult(SourceRef root) {
		this.root = root;
	}

	public SourceRef getRoot() {
		return root;
	}
}
