package app.ui;

/**
 * A requirement on the requirements server: the model element id it is linked to, the server's
 * own number for it, its name, documentation and web address.
 */
public class A3Requirement {
	/**
	 * This holds the model element's id. numericId is the server's number, 0 when
	 * A3RequirementReader found none.
	 */
	private String id;
	private int numericId;
	private String name;
	private String documentation;
	private String url;

	public String getId() { return id; }
	public void setId(String value) { id = value; }
	public int getNumericId() { return numericId; }
	public void setNumericId(int value) { numericId = value; }
	public String getName() { return name; }
	public void setName(String value) { name = value; }
	public String getDocumentation() { return documentation; }
	public void setDocumentation(String value) { documentation = value; }
	public String getUrl() { return url; }
	public void setUrl(String value) { url = value; }
}
