package app.ui;

/**
 * What a detail panel edits: the element shown in the specification.
 */
public class PanelModel {
	/**
	 * Set at construction, so a panel model always edits the same element.
	 */
	private final ModelElement element;

	public PanelModel(ModelElement element) {
		this.element = element;
	}

	public ModelElement getElement() {
		return element;
	}
}
