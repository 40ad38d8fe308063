package app.ui;

/**
 * The XML text of a VpDiagram in a request; its image goes in the image element.
 */
public class DiagramEncoder {

	public static String encode(VpDiagram diagram, ParamMap map) {
		A3Xml xml = new A3Xml("diagram").set("id", diagram.getId()).set("title", diagram.getTitle()).set("a3Id", diagram.getA3Id());
		// Documentation and image are optional: each element is written only when its value is not
		// null.
		if (diagram.getDocumentation() != null) {
			xml.root.addChild("documentation").setText(diagram.getDocumentation());
		}
		if (diagram.getImage() != null) {
			xml.root.addChild("image").setText(diagram.getImage());
		}
		return xml.toString();
	}
}
