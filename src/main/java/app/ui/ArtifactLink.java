package app.ui;

/**
 * The link of a diagram to an artifact on the requirements server.
 */
public class ArtifactLink {
	/**
	 * Fields start as 0 and null, and the setters take values without checks, so a null name or
	 * title is kept.
	 */
	private int index;
	private String name;
	private String title;

	public int getIndex() {
		return index;
	}

	public void setIndex(int value) {
		index = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}
}
