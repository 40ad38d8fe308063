package app.ui;

/**
 * A diagram that another program draws: the crop view cannot zoom it.
 */
public class ExternalDiagram extends EditorTool {
	/**
	 * Only the id and type are passed on; nothing else differs from EditorTool here.
	 */
	public ExternalDiagram(String id, String type) {
		super(id, type);
	}
}
