/*
 * Orders field elements by descending kind, so kind 1 comes before kind 0. A pair involving any
 * other element compares as equal.
 */
package app.ui;

import java.util.Comparator;

class OwnerComparator implements Comparator {
	
	final JavaFileGenerator generator;
	
	OwnerComparator(JavaFileGenerator generator) {
		this.generator = generator;
	}

	public int compare(Object o1, Object o2) {
		if (o1 instanceof FieldElement && o2 instanceof FieldElement)
			return ((FieldElement)o2).getKind() - ((FieldElement)o1).getKind();
		return 0;
	}

}
