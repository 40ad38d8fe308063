package app.ui;

/**
 * What DiagramManager.createDiagram makes: the type, name and parent element id of a new diagram,
 * and whether it is opened and selected in the project tree.
 */
public class DiagramSpec {
	public String type;
	public String name;
	public String parent;
	/**
	 * Both default to true; clear them to make a diagram without showing it.
	 */
	public boolean openEditor = true;
	public boolean selectInTree = true;
}
