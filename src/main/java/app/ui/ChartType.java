package app.ui;

/**
 * A chart type: a named set of codes, kept in its "codes" property.
 */
public class ChartType extends ModelElement {

	public ChartType(ViewElementSource source) {
		super(source);
		// Every new type starts with its own list, so getCodes has a list to add to.
		setModelProperty("codes", new CodeElementList());
	}

	/** The codes, the relationship types of the charts of this type. */
	public java.util.Iterator<CodeElement> typeIterator() {
		// The iterator runs over a fixed-size list, so its remove throws rather than dropping a
		// code.
		return java.util.Arrays.asList(getCodes().toArray()).iterator();
	}

	public CodeElementList getCodes() {
		return (CodeElementList) getModelProperty("codes");
	}
}
