/*
 * Collects elements that cannot be modified, together with their unmodifiable ancestors, so that
 * later membership checks can be answered.
 */
package app.ui;

import java.util.Collection;
import java.util.HashSet;

class ReadOnlyElementSet
{
	private final Collection selected = new HashSet();

	private final boolean includeAncestors;

	public ReadOnlyElementSet(boolean includeAncestorsIn)
	{
		includeAncestors = includeAncestorsIn;
	}

	// Records the element and its ancestors, stopping at the first one that can be modified
	public void addWithAncestors(ModelElement element)
	{
		// An element already in the set ends the walk, because its ancestors were handled when it
		// was added.
		if (selected.contains(element))
		{
			return;
		}
		else if (element.canModify())
		{
			return;
		}
		else
		{
			selected.add(element);
			if (element.getParent() != null)
			{
				addWithAncestors(element.getParent());
			}
		}
	}

	public boolean contains(ModelElement element)
	{
		return selected.contains(element);
	}

	/**
	 * Always false unless the set was built with includeAncestors; otherwise it gives the same
	 * answer as contains.
	 */
	public boolean containsIfAncestorsIncluded(ModelElement element)
	{
		return includeAncestors && contains(element);
	}
}
