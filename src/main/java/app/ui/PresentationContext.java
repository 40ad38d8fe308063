package app.ui;

import java.awt.Component;

/**
 * Where a model popup menu is shown: the component it was invoked on.
 */
public class PresentationContext {
	private final Component invoker;

	/**
	 * The invoker is kept as given, with null included.
	 */
	public PresentationContext(Component invoker) {
		this.invoker = invoker;
	}

	public Component getInvoker() {
		return invoker;
	}
}
