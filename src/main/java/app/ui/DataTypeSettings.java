package app.ui;

import java.util.prefs.Preferences;

/**
 * The data types the user set for projects, kept in the user's preferences one list a project
 * (by the project's name).
 */
public class DataTypeSettings {
	private final Preferences node;

	DataTypeSettings(Preferences node) {
		this.node = node;
	}

	/** The settings of the named project. */
	public DataTypeSettings getProjectSettings(String projectName) {
		// The node is named by the hex hash of the name, so two names with the same hash share one
		// list.
		return new DataTypeSettings(node.node(Integer.toHexString(projectName.hashCode())));
	}

	/** The data type names set, or null when none are set. */
	public String[] getDataTypes() {
		String types = node.get("dataTypes", null);
		// An empty stored string means an empty list was saved, unlike null, which means nothing
		// was saved.
		return types == null ? null : types.length() == 0 ? new String[0] : types.split("\n");
	}

	public void setDataTypes(String[] types) {
		// Names must not contain a newline, since the list is split on it when read.
		node.put("dataTypes", String.join("\n", types));
	}
}
