package app.ui;

/**
 * A named state template: it matches model elements of the same name; subclasses narrow the
 * element types they match.
 */
public abstract class AbstractState implements ChildElement {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public boolean matches(ModelElement element) {
		// A null element never matches; only names are compared.
		return element != null && StringUtils.same(getName(), element.getName());
	}
}
