package app.ui;

/**
 * A change of a diagram element's display setting, made from its popup menu: the element, the
 * kind of change and the name of its undo step.
 */
public class ModelEditAction extends ActionDefinition {
	private final ProxyLink element;
	private final int kind;

	/**
	 * The name goes to ActionDefinition; element and kind are kept for whoever performs the
	 * change.
	 */
	public ModelEditAction(ProxyLink element, int kind, String name, int count) {
		super(name);
		this.element = element;
		this.kind = kind;
	}

	public ProxyLink getElement() {
		return element;
	}

	public int getKind() {
		return kind;
	}
}
