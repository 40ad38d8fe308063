package app.ui;

/**
 * A resource of the requirements server a model can refer to: its id, name and link.
 */
public class A3Reference {
	/**
	 * Unlike A3Project, the id here is text.
	 */
	private String id;
	private String name;
	private String link;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String value) {
		link = value;
	}
}
