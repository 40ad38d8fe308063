package app.ui;

/**
 * The element (a step) through which a state is shown; the state's annotation is the one placed
 * for that element.
 */
public class StateView {
	private final ModelElement owner;

	public StateView(ModelElement owner) {
		// The owner picks which placed pointer is shown, and a null owner matches the first
		// pointer.
		this.owner = owner;
	}

	public ModelElement getOwner() {
		return owner;
	}
}
