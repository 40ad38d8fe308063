package app.ui;

/**
 * A widget type's weight in a tool group, from 1 (barely belongs) to 5 (belongs most), with the
 * icon its tool is shown with.
 */
public class ToolWeight {
	private final String type;
	private final double weight;
	private final ToolIcon icon;

	/** A weight whose tool shows the widget's own icon (android/Name.png) and name. */
	public ToolWeight(String type, double weight) {
		this(type, weight, null);
	}

	public ToolWeight(String type, double weight, ToolIcon icon) {
		this.type = type;
		this.weight = weight;
		// A null icon falls back to the widget's own; an icon passed in is kept as given.
		if (icon == null) {
			// WFAndroidTextField: "TextField" and "Text Field"
			String name = type.replaceFirst("^WF(Android|Web)", "");
			// The label key gets a space between each lower-case letter and the capital after it;
			// the icon file name stays unsplit.
			icon = new ToolIcon(Messages.getInstance().getString(name.replaceAll("([a-z])([A-Z])", "$1 $2")),
					IconLoader.loadIcon("icons/VPUML/diagram/wireframediagram/android/" + name + ".png"), type);
		}
		this.icon = icon;
	}

	public String getType() {
		return type;
	}

	public double getWeight() {
		return weight;
	}

	public ToolIcon getIcon() {
		return icon;
	}
}
