package app.ui;

/**
 * One link of a model requirement to an A3 requirement: the model element id, the A3 id and its URL,
 * and the requirement's name as last renamed in the model.
 */
public class RequirementMapping {
	private String modelId;
	private String a3Id;
	private String url;
	/**
	 * Null until renameModel is called, since there is no other setter.
	 */
	private String modelName;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getA3Id() {
		return a3Id;
	}

	public void setA3Id(String a3Id) {
		this.a3Id = a3Id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getModelName() {
		return modelName;
	}

	/** Records the new name of the mapped model requirement. */
	public void renameModel(String name) {
		// Only records the name; the model element itself is not renamed here.
		this.modelName = name;
	}
}
