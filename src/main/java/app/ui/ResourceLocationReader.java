/*
 * Builds a ResourceLocation from the root of a server answer, or returns null when it has no root
 * or no objectId.
 */
package app.ui;

/**
 * Reads where a linked resource lives.
 */
public class ResourceLocationReader {

	public static ResourceLocation read(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		// objectId is the only required attribute; projectId and lifecycleName may be missing.
		if (root == null || root.getAttribute("objectId") == null) {
			return null;
		}
		ResourceLocation location = new ResourceLocation();
		location.setProjectId(root.getInt("projectId", -1));
		location.setLifecycleName(root.getAttribute("lifecycleName"));
		location.setObjectId(root.getAttribute("objectId"));
		return location;
	}
}
