package app.ui;

/**
 * An action a state runs: its name and the model elements it acts on.
 */
public class Action {
	private final String name;
	private final ModelElement[] targets;

	public Action(String name, ModelElement... targets) {
		this.name = name;
		// The array is kept as given, and getTargets returns that same array.
		this.targets = targets;
	}

	public String getName() {
		return name;
	}

	public ModelElement[] getTargets() {
		return targets;
	}
}
