package app.ui;

/**
 * The XML text of a reference to an ArtifactFolder in a request.
 */
public class FolderRefEncoder {

	public static String encode(ArtifactFolder folder, ParamMap map) {
		// A null folder is written with id -1; the map is not read.
		return new A3Xml("folder").set("id", folder == null ? -1 : folder.getId()).toString();
	}
}
