/*
 * Wraps a ViewEditorCanvas, built with no print setup, in a diagram pane for the view editor
 * diagram type. The pane's controller is installed once construction finishes, and the toolbar is
 * hidden and given no actions.
 */
package app.ui;

public class ViewEditorPane extends DiagramPane {
    public ViewEditorPane(EditorTool editorTool, Workbench parentFrame,
                          ModelContext3 modelContext2, boolean externalRepaint, ViewMode drawMode) {
        super(	new ViewEditorCanvas (editorTool,
                        parentFrame,
                        modelContext2,
                null,
                        drawMode),
                "com.vp.diagram.ViewEditorDiagram", externalRepaint);
        ((PaneController) this.getPaneController()).install();
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected ToolbarAction[] createToolbarActions() {
        return null;
    }
}
