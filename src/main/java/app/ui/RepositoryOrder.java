/*
 * Records element order for one repository, used by ModelOrderComparator. It keeps each element's
 * position in the repository iteration, a cache of child positions per parent, and numbers for
 * elements that have no position.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class RepositoryOrder
{
	/**
	 * Element id to its zero-based position in the repository's element iteration.
	 */
	final Map idIndex = new HashMap();
	private final Map childIndexCache = new HashMap();
	/**
	 * Numbers elements that have neither an index nor a parent. ModelOrderComparator fills it as
	 * comparisons happen.
	 */
	final Map extraIndex = new HashMap();

	public RepositoryOrder(ModelContext3 parentContext)
	{
		int i = 0;
		for (Iterator I = parentContext.elementIterator(); I.hasNext();)
		{
			ModelElement element = (ModelElement)I.next();
			idIndex.put(element.getId(), i++);
		}
	}

	/**
	 * Builds the child-id-to-position map for a parent the first time it is needed, caches it by
	 * the parent's id, and returns the same map after that. Callers may add entries to it.
	 */
	final Map childOrderMap(MetaModelElement element)
	{
		Map map = (Map)childIndexCache.get(element.getId());
		if (map == null)
		{
			map = new HashMap();
			childIndexCache.put(element.getId(), map);
			int i = 0;
			for (Iterator I = element.childIterator(); I.hasNext();)
			{
				map.put(((ModelElement)I.next()).getId(), i++);
			}
		}
		return map;
	}
}
