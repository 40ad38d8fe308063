package app.ui;

/**
 * The stereotypes of an element: adding one by name uses the project's stereotype of that name, made when missing.
 */
public class StereotypeList extends MetaModelElementList {

	/**
	 * The name must not be null. An element that already has a stereotype with this nickname is
	 * left as it is.
	 */
	public void ensureHasStereotype(String name, ModelContext3 model) {
		for (MetaModelElement stereotype : this) {
			if (name.equals(stereotype.getNickname())) {
				return;
			}
		}
		MetaModelElement found = null;
		// There is no break, so if several stereotypes share the name, the last one found is used.
		for (ModelElement element : model.getElementsByType("Stereotype")) {
			if (name.equals(element.getName()) && element instanceof MetaModelElement) {
				found = (MetaModelElement) element;
			}
		}
		if (found == null) {
			found = (MetaModelElement) model.createNamedElement("Stereotype", name);
		}
		addMetaModelElement(found);
	}
}
