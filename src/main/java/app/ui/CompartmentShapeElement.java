package app.ui;

/**
 * A shape element with a compartment of children (the columns of a table): how it shows them
 * (a mode; 0 defers to the diagram) and the ids of the children it hides.
 */
public class CompartmentShapeElement extends ModelShapeElement {
	private int showColumnsMode;
	/**
	 * Null or the hidden ids; the setter and duplicate share the array rather than copying it.
	 */
	private String[] hiddenColumnIds;

	public int getShowColumnsMode() {
		return showColumnsMode;
	}

	public void setShowColumnsMode(int mode) {
		showColumnsMode = mode;
	}

	public String[] getHiddenColumnIds() {
		return hiddenColumnIds;
	}

	public void setHiddenColumnIds(String[] ids) {
		hiddenColumnIds = ids;
	}

	/** Modes 0 to 5 are known. */
	public boolean isModeAvailable(int mode) {
		// Any other mode, negative ones included, is refused.
		return mode >= 0 && mode <= 5;
	}

	public boolean supportsInlineEdit() {
		return true;
	}

	protected boolean acceptsChild(ModelElement child) {
		return child != null;
	}

	/** A copy of this element on the same model and diagram, with the same mode. */
	protected ProxyLink duplicate(ModelContext context, ModelContext3 targetContext, boolean deep) {
		try {
			// Every subclass needs a no-argument constructor; without one this throws
			// IllegalStateException.
			CompartmentShapeElement copy = getClass().getDeclaredConstructor().newInstance();
			copy.setModel(getModelElement());
			copy.setTool(getTool());
			copy.setShowColumnsMode(showColumnsMode);
			// The copy shares this element's hidden id array.
			copy.setHiddenColumnIds(hiddenColumnIds);
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
