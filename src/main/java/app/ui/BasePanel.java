package app.ui;

/**
 * Base of the handlers of an element of a source document (a SourceRef): handle takes it into a
 * diagram, drawElement draws it in a drawing context, both in a style. Like an adapter, both hooks
 * do nothing unless a subclass overrides the one it serves (NoOpHandler and NoOpLoginPanel keep
 * them empty on purpose).
 */
public abstract class BasePanel {

	protected void handle(EditorTool diagram, SourceRef sourceRef, Style2 style) {
	}

	/**
	 * Draws nothing unless overridden, so it may be called on any panel.
	 */
	protected void drawElement(DrawContext ctx, SourceRef e, Style2 s) {
	}
}
