package app.ui;

/**
 * The XML text of a VpArtifact in a request.
 */
public class ArtifactEncoder {

	public static String encode(VpArtifact artifact, ParamMap map) {
		// Writes an artifact element with id, name and folderId attributes.
		return new A3Xml("artifact").set("id", artifact.getId()).set("name", artifact.getName()).set("folderId", artifact.getFolderId()).toString();
	}
}
