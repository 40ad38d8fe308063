package app.ui;

/**
 * The link of a model element to a requirement on the requirements server.
 */
public class RequirementLink {
	/**
	 * A plain holder; no field is checked, so each stays null until set.
	 */
	private String a3Id;
	private String modelId;
	private String url;

	public String getA3Id() {
		return a3Id;
	}

	public void setA3Id(String value) {
		a3Id = value;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String value) {
		modelId = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String value) {
		url = value;
	}
}
