package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named parameters of a request to the requirements server, in the order they were put.
 * Values are text; an encoded object is its XML text.
 */
public class ParamMap {
	/**
	 * LinkedHashMap keeps the order in which names were first put, and putting a name again
	 * replaces its value in place.
	 */
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void put(String name, String value) {
		values.put(name, value);
	}

	public String get(String name) {
		return values.get(name);
	}

	/**
	 * The live map, not a copy, so changes made through it change the parameters.
	 */
	public Map<String, String> asMap() {
		return values;
	}

	/** The parameters as XML: one p element a parameter, its name an attribute, its value the text. */
	public String toXml() {
		XmlElement xml = new XmlElement();
		SourceRef root = xml.getDocumentRoot().addChild("params");
		for (Map.Entry<String, String> e : values.entrySet()) {
			SourceRef p = root.addChild("p");
			p.setAttribute("name", e.getKey());
			p.setText(e.getValue());
		}
		return xml.toXmlString();
	}
}
