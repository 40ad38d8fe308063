/*
 * Holds display flags for a property view, and decides whether an attribute may be shown.
 */
package app.ui;

public class PropertyDisplayOptions
{
	public final boolean visible;
	public final boolean editable;
	private final boolean showAll;
	public final boolean labelled;

	public PropertyDisplayOptions(boolean visibleIn, boolean editableIn, boolean showAllIn, boolean labelledIn)
	{
		visible = visibleIn;
		editable = editableIn;
		showAll = showAllIn;
		labelled = labelledIn;
	}

	/**
	 * Allows every attribute when showAll is set. Otherwise only the attribute named "value" is
	 * allowed, and only on a ValueElement or a ValueProperty; any other attribute returns false.
	 */
	public boolean allowsAttribute(ModelElement element, ModelProperty attr)
	{
		if (showAll)
		{
			return true;
		}
		else if (element instanceof ValueElement && attr.getName().equals("value"))
		{
			return true;
		}
		else if (element instanceof ValueProperty && attr.getName().equals("value"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
