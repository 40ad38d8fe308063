package app.ui;

/**
 * One stored state of a project: its name, its type (a wireframe state is "WFDState"), the name of
 * the state it inherits from (or null) and its content, the state's elements as JSON text
 * ({"elements":[{"name":...}, ...]}).
 */
public class StateEntry {
	private final String name;
	private final String type;
	private final String parent;
	/**
	 * Only the content can change, through setContent or setJson. The name, type and parent stay
	 * fixed.
	 */
	private String content;
	private ModelInstance openModel;

	public StateEntry(String name, String type, String parent, String content) {
		this.name = name;
		this.type = type;
		this.parent = parent;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getParent() {
		return parent;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String value) {
		content = value;
	}

	/** The model open on this state until it is disposed, or null. */
	ModelInstance getOpenModel() {
		return openModel;
	}

	/**
	 * Null when no model is open on the state.
	 */
	void setOpenModel(ModelInstance model) {
		openModel = model;
	}

	public void setJson(JsonObject json) {
		// Stores the JSON's text form, so later reads get a string, not the object.
		content = json.toString();
	}
}
