/*
 * Orders model elements by a dotted path made from their own label and the labels of all their
 * ancestors, compared as strings. The labels come from the panel's label provider.
 */
package app.ui;

import java.util.Comparator;

public class LabelPathComparator implements Comparator
{
	private LabelIconProvider labelProvider;

	public LabelPathComparator(ElementPanel panel)
	{
		labelProvider = panel.getLabelProvider();
	}

	public int compareByPath(ModelElement e1, ModelElement e2)
	{
		String path1 = pathOf(e1);
		String path2 = pathOf(e2);
		return path1.compareTo(path2);
	}

	/**
	 * Builds the path from the element up to its root. For example, a label "A" under "pkg" under
	 * "model" gives "model.pkg.A". A null label on the element itself becomes an empty string.
	 */
	private String pathOf(ModelElement e)
	{
		String path = labelProvider.getLabel(e);
		if (path == null)
		{
			path = "";
		}
		ModelElement parent = e.getParent();
		while (parent != null)
		{
			path = labelProvider.getLabel(parent)+"."+path;
			parent = parent.getParent();
		}
		return path;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareByPath((ModelElement)o1, (ModelElement)o2);
	}
}
