/*
 * Turns a requirement into request XML: id and name as root attributes, documentation as a child
 * when it is not null, and one taggedValue child per tagged value, each holding a literal child
 * per enumeration literal.
 */
package app.ui;

/**
 * The XML text of a VpRequirement in a request, with its tagged values and their literals.
 */
public class RequirementEncoder {

	public static String encode(VpRequirement requirement, ParamMap map) {
		A3Xml xml = new A3Xml("requirement").set("id", requirement.getId()).set("name", requirement.getName());
		if (requirement.getDocumentation() != null) {
			// A null documentation adds no element, but an empty string still adds an empty one.
			xml.root.addChild("documentation").setText(requirement.getDocumentation());
		}
		for (VpTaggedValue tv : requirement.getTaggedValues()) {
			SourceRef node = xml.root.addChild("taggedValue");
			node.setAttribute("id", tv.getId());
			node.setAttribute("name", tv.getName());
			node.setAttribute("type", tv.getType());
			node.setAttribute("value", tv.getValue());
			for (VpEnumLiteral literal : tv.getLiterals()) {
				node.addChild("literal").setAttribute("value", literal.getValue());
			}
		}
		return xml.toString();
	}
}
