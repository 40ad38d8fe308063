package app.ui;

/**
 * The sequence links of a flow of events: each step leads to the next step of its flow.
 */
public class LinkIndex {

	/**
	 * The element the element's link leads to within the container: the next flow element
	 * (the previous one when backward is set); null at the end of the flow.
	 */
	public Hit findLink(FlowElement element, ModelElement container, boolean backward) {
		if (container == null) {
			return null;
		}
		ModelElement[] children = container.getChildren();
		ModelElement model = element.modelLink.getModelElement();
		for (int i = 0; i < children.length; i++) {
			// Matched by identity, not equals.
			if (children[i] == model) {
				// Skips children that are neither steps nor other elements, and stops at either
				// end of the children.
				for (int j = backward ? i - 1 : i + 1; j >= 0 && j < children.length; j += backward ? -1 : 1) {
					if (children[j] instanceof Step || children[j] instanceof OtherElement) {
						return new Hit(new FlowElement(children[j]));
					}
				}
				// The element was found but no flow element follows it in that direction.
				return null;
			}
		}
		// The element is not a child of the container.
		return null;
	}
}
