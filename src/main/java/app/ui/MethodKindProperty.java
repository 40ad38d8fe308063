package app.ui;

/**
 * The kind of a method (0 function, 1 constructor, 2 destructor, 3 operator; 0 when unset).
 */
public class MethodKindProperty extends ModelProperty {

	public MethodKindProperty(ModelElement element, String name) {
		super(element, name);
	}

	public int intValue() {
		Object value = getValue();
		// Only an Integer counts. A stored text such as "1", as load reads values back, gives 0.
		return value instanceof Integer ? (Integer) value : 0;
	}
}
