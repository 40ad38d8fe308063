/*
 * Editor panel that shows a ViewEditorPane through ScrollBridge, which is handed
 * ViewEditorPane.class. The editor component is the bridge's content component. The show, hide and
 * close hooks do nothing, and frame activation and deactivation go straight to the parent.
 */
package app.ui;

import java.awt.Component;

import javax.swing.event.InternalFrameEvent;

public class ViewEditorWindow extends ScrollBridge implements EditorPanel {
    public ViewEditorWindow(EditorTool editorTool, Workbench frame, ModelContext3 modelContext2, boolean existingModel) {
        super(ViewEditorPane.class, editorTool, frame, modelContext2, existingModel);
    }

    public Component getEditorComponent() {
        return this.getContentComponent();
    }

    public void onShow() {

    }

    public void onHide() {

    }

    public void onClose() {

    }

    @Override
    public void onFrameActivated(InternalFrameEvent e) {
        super.onFrameActivated(e);
    }

    @Override
    public void onFrameDeactivated(InternalFrameEvent e) {
        super.onFrameDeactivated(e);
    }
}
