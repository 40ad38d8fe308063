package app.ui;

/**
 * The artifact a diagram was pushed to: its id (index) and title.
 */
public class ArtifactInfo {
	/**
	 * 0 and null until set; pushDiagram stores 0 when the result has no index.
	 */
	private int index;
	private String title;

	public int getIndex() {
		return index;
	}

	public void setIndex(int value) {
		index = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}
}
