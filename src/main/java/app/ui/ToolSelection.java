/*
 * Holds the tool-member groups and the model elements that make up a tool selection.
 */
package app.ui;

public class ToolSelection
{
	public final ToolMembers[] links;
	public final ModelElement[] elements;

	public ToolSelection(ToolMembers[] linksIn, ModelElement[] elementsIn)
	{
		links = linksIn;
		elements = elementsIn;
	}
}
