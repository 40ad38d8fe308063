package app.ui;

/**
 * A relationship of the document part (word/_rels/document.xml.rels): its id, type, target and
 * target mode ("External" for addresses outside the package).
 */
public class DocxRelationship {

	private final String id;
	private final String type;
	private final String target;
	private String targetMode;

	DocxRelationship(String id, String type, String target) {
		this.id = id;
		this.type = type;
		this.target = target;
	}

	public String getId() {
		return id;
	}

	public String getTarget() {
		return target;
	}

	public void setTargetMode(String targetMode) {
		this.targetMode = targetMode;
	}

	void write(StringBuilder xml) {
		xml.append("<Relationship Id=\"").append(id).append("\" Type=\"").append(DocxElement.escape(type))
				.append("\" Target=\"").append(DocxElement.escape(target)).append("\"");
		if (targetMode != null) {
			xml.append(" TargetMode=\"").append(targetMode).append("\"");
		}
		xml.append("/>");
	}
}
