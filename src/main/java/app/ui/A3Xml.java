package app.ui;

/**
 * Builds the XML text of an object sent to the requirements server: one element with attributes.
 */
class A3Xml {
	final XmlElement xml = new XmlElement();
	final SourceRef root;

	A3Xml(String name) {
		root = xml.getDocumentRoot().addChild(name);
	}

	A3Xml set(String name, Object value) {
		// A null value is passed on as null. Other values go through String.valueOf, so 5 becomes
		// "5".
		root.setAttribute(name, value == null ? null : String.valueOf(value));
		return this;
	}

	public String toString() {
		// Only the root element's XML is written.
		return root.toXmlString();
	}

	/** The root element of a value the server sent, or null. */
	static SourceRef root(XmlElement value) {
		return value == null ? null : value.createRootElement();
	}
}
