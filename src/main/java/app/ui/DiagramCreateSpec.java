package app.ui;

/**
 * What a new diagram is to be: its diagram type and whether it opens at once.
 */
public class DiagramCreateSpec {
	public String diagramType;
	/**
	 * New diagrams open at once unless this is cleared.
	 */
	public boolean visible = true;
}
