package app.ui;

/**
 * The code details of an element for a language (such as a .NET operation's): a model element
 * whose properties hold them.
 */
public class CodeDetail extends ModelElement {

	public CodeDetail(ViewElementSource source) {
		super(source);
	}

	/** The typed property: the method kind, the declarative attribute, or a flag. */
	@Override
	public ModelProperty getModelPropertyByName(String property) {
		// Every name other than the two below becomes a BooleanProperty, so a misspelt name still
		// yields a flag. Each call makes a new property.
		if ("methodKind".equals(property)) {
			return new MethodKindProperty(this, property);
		}
		if ("declarativeAttribute".equals(property)) {
			return new AttributeProperty(this, property);
		}
		return new BooleanProperty(this, property);
	}
}
