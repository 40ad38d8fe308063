package app.ui;

/**
 * Settings with a name and a description.
 */
public class SettingsBase {
	/**
	 * Both fields are null until set.
	 */
	private String name;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}
}
