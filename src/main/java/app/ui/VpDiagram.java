package app.ui;

/**
 * A diagram sent to the requirements server as an artifact: id, title, documentation, the artifact it updates (a3Id) and its image (PNG, Base64).
 */
public class VpDiagram {
	private String id;
	private String title;
	private String documentation;
	/**
	 * Integer rather than int, so a diagram that updates no artifact can keep a3Id null.
	 */
	private Integer a3Id;
	/**
	 * Held as the Base64 text; this class neither encodes nor checks it.
	 */
	private String image;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String value) {
		documentation = value;
	}

	public Integer getA3Id() {
		return a3Id;
	}

	public void setA3Id(Integer value) {
		a3Id = value;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String value) {
		image = value;
	}
}
