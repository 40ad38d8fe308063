package app.ui;

/**
 * handler that does nothing.
 */
public class NoOpHandler extends BasePanel{
	@Override
	protected void handle(EditorTool diagram, SourceRef sourceRef, Style2 style){
	}
}
