/*
 * Copies the current diagram into a folder model named after the to-be form of its owner's name,
 * or of the diagram's display name when there is no owner. The action returns silently when the
 * editor, diagram manager, project context or diagram context is missing. The folder is looked up
 * first and created only when absent, so repeated runs reuse it. The copy runs inside a project
 * batch whose end is in a finally block.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class CreateToBeProcessAction extends MenuAction {
    final BpmnDiagramMenu diagramMenu;

    CreateToBeProcessAction(BpmnDiagramMenu diagramMenu) {
        this.diagramMenu = diagramMenu;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent e) {
        if (diagramMenu.editor == null) {
            return;
        }
        
        DiagramManager diagramManager = diagramMenu.editor.getDiagramManager();
        if (diagramManager == null) {
            return;
        }
        ModelContext2 pc = diagramManager.getProjectContext();
        if (pc == null) {
            return;
        }

        ModelContext3 model = pc.getDiagramContext();
        if (model == null) {
            return;
        }
        
        ModelElement bpe = diagramMenu.editor.getOwnerElement();
        ModelElement folder;

        // With an owner, the folder sits under the owner's parent, or at project level when the
        // owner has no parent; without an owner, it always sits at project level.
        if (bpe != null) {
            String name = toBeProcessName(bpe.getNickname(), false);
            
            ModelElement parent = bpe.getParent();
            if (parent != null) {
                folder = (ModelElement) parent.getChildByNickname(
                        "Model", name);
                
                if (folder == null) {
                    folder = (ModelElement) parent.createChild(
                            "Model", name);
                }
            }
            else {
                folder = (ModelElement) model.findNamedElement(
                        "Model", name);
                
                if (folder == null) {
                    folder = (ModelElement) model.createNamedElement(
                            "Model", name);
                }
            }
        }
        else {
            String name = toBeProcessName(diagramMenu.editor.getDisplayName(), false);
            folder = (ModelElement) model.findNamedElement(
                    "Model", name);
            
            if (folder == null) {
                folder = (ModelElement) model.createNamedElement(
                        "Model", name);
            }
        }
        
        ProjectFile project;
        if (diagramMenu.editor.getDiagramManager() != null && diagramMenu.editor.getDiagramManager().getProjectContext() != null) {
            project = diagramMenu.editor.getDiagramManager().getProjectContext().getProject();
        }
        else {
            project = null;
        }
        // Errors from starting the transaction or the batch are logged and do not stop the copy;
        // endBatch still runs if copyTo throws.
        try {
            try {
                if (project != null) {
                    Transactions.begin(project);
                    project.startBatch();
                }
            }
            catch (Exception ex) {
                ErrorLog.log(ex);
            }
            
            // flag true keeps a name with no as-is phrase unchanged, so the copy takes the
            // diagram's own name while the folder gets the suffixed form.
            diagramMenu.editor.copyTo(folder, toBeProcessName(diagramMenu.editor.getDisplayName(), true));
        }
        finally {
            try {
                if (project != null) {
                    project.endBatch();
                }
            }
            catch (Exception ex) {
                ErrorLog.log(ex);
            }
        }
    }
    
    /**
     * Replaces the first case-insensitive "as-is process" with "to-be process", matching case
     * letter by letter; both phrases have 13 characters, so positions line up. Example: "My As-Is
     * Process v2" gives "My To-Be Process v2". Without the phrase, flag false gives "Order (To-be
     * Process)" for "Order". name must not be null.
     */
    private String toBeProcessName(String name, boolean flag) {
        int in1 = name.toLowerCase().indexOf("as-is process");
        if (in1 >= 0) {
            String toname = "";
            for (int i = 0; i < in1; i++) {
                toname += String.valueOf(name.charAt(i));
            }
            for (int i = 0; i < "as-is process".length(); i++) {
                if (Character.isUpperCase(name.charAt(in1 + i))) {
                    toname += String.valueOf("to-be process".charAt(i)).toUpperCase();
                }
                else {
                    toname += String.valueOf("to-be process".charAt(i));
                }
            }
            for (int i = (in1 + "as-is process".length()); i < name.length(); i++) {
                toname += String.valueOf(name.charAt(i));
            }
            return toname;
        }
        else {
            if (flag) {
                return name;
            }
            else {
                return name + " (To-be Process)";
            }
        }
    }
}
