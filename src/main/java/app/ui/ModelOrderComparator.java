/*
 * Orders meta-model elements by repository first, then by each element's position in its
 * repository's element iteration. Elements missing from that iteration are ordered through their
 * parents, using RepositoryOrder helpers built per repository. Elements with no known position are
 * numbered as they are first compared, so the results depend on the order in which comparisons are
 * made.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

class ModelOrderComparator implements Comparator
{
	/**
	 * Repository to its position in the list collected from the parent context; lower positions
	 * sort first.
	 */
	private final Map repositoryIndex = new HashMap();
	private final Map orderHelpers = new HashMap();

	/**
	 * Expects both elements of any later comparison to belong to repositories collected here,
	 * because the lookups are unboxed without a null check.
	 */
	public ModelOrderComparator(ModelContext3 parentContext)
	{
		int i = 0;
		for (ModelContext3 context : DiagramUtils.getRepositories(parentContext, true, false))
		{
			repositoryIndex.put(context, i++);
			orderHelpers.put(context, new RepositoryOrder(context));
		}
	}

	public int compareElements(MetaModelElement e1, MetaModelElement e2)
	{
		int ri1 = ((Integer)repositoryIndex.get(e1.getModelRepository())).intValue();
		int ri2 = ((Integer)repositoryIndex.get(e2.getModelRepository())).intValue();
		if (ri1 != ri2)
		{
			return ri1 - ri2;
		}

		RepositoryOrder helper = (RepositoryOrder)orderHelpers.get(e1.getModelRepository());
		Integer e1Index = (Integer)helper.idIndex.get(e1.getId());
		Integer e2Index = (Integer)helper.idIndex.get(e2.getId());
		if (e1Index != null && e2Index != null)
		{
			return e1Index.intValue() - e2Index.intValue();
		}
		// An element listed in the repository iteration sorts before one that is not listed.
		if (e1Index != null)
			return -1;
		if (e2Index != null)
			return 1;

		ModelParent e1Parent = e1.getParent();
		ModelParent e2Parent = e2.getParent();
		// Two elements with no parent and no index get sequence numbers on first sight. For
		// example, with an empty map, comparing X and Y gives X 0 and Y 1, so the result is -1.
		if (e1Parent == null && e2Parent == null)
		{
			// Elements without a known position are ordered by first appearance
			Map map = helper.extraIndex;
			Integer e1i = (Integer)map.get(e1.getId());
			if (e1i == null)
			{
				e1i = Integer.valueOf(map.size());
				map.put(e1.getId(), e1i);
			}
			Integer e2i = (Integer)map.get(e2.getId());
			if (e2i == null)
			{
				e2i = Integer.valueOf(map.size());
				map.put(e2.getId(), e2i);
			}
			return e1i.intValue() - e2i.intValue();
		}
		else if (e1Parent == null)
		{
			// An element with no parent sorts after one that has a parent.
			return 1;
		}
		else if (e2Parent == null)
		{
			return -1;
		}
		else if (e1Parent != e2Parent)
		{
			// Siblings are only compared directly; otherwise the order of their parents decides,
			// recursively.
			return compareElements(e1Parent, e2Parent);
		}
		else
		{
			// Uses the parent's child iteration order. Children missing from it are appended with
			// the next free number.
			Map map = helper.childOrderMap(e1Parent);
			Integer e1i = (Integer)map.get(e1.getId());
			if (e1i == null)
			{
				e1i = Integer.valueOf(map.size());
				map.put(e1.getId(), e1i);
			}
			Integer e2i = (Integer)map.get(e2.getId());
			if (e2i == null)
			{
				e2i = Integer.valueOf(map.size());
				map.put(e2.getId(), e2i);
			}
			return e1i.intValue() - e2i.intValue();
		}
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareElements((MetaModelElement)o1, (MetaModelElement)o2);
	}
}
