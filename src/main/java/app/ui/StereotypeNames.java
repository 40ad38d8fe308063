/*
 * Set of stereotype names read at construction from the name attribute of each Stereotype element
 * in the bundled default stereotype XML resource; if no iterator comes back, the set stays empty.
 */
package app.ui;

import java.util.HashSet;
import java.util.Iterator;

public class StereotypeNames extends HashSet {
	
	public StereotypeNames() {
		Iterator iter = new XmlElement().parse(ResourceLoader.getInstance().openResource("stereotype/.defaultStereotype.xml")).getRoot().getChildren("Stereotype");
		while (iter != null && iter.hasNext()) {
			LocalGetterSetter stereotype = (LocalGetterSetter) iter.next();
			add(stereotype.getAttribute("name"));
		}
	}
}
