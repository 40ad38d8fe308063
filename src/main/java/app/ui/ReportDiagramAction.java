/*
 * Creates a report diagram named after the current diagram, attaches the source editor to it under
 * a fixed property key, and logs the elapsed time with ErrorLog's timer calls.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

class ReportDiagramAction extends MenuAction {
    final BpmnDiagramMenu diagramMenu;

    ReportDiagramAction(BpmnDiagramMenu diagramMenu) {
        this.diagramMenu = diagramMenu;
    }
    
	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent event) {
		Object[] objs = ErrorLog.startTimer();
		
		DiagramManager diagramManager = diagramMenu.editor.getDiagramManager();
        
        String name = diagramMenu.editor.getDisplayName() + " Report";

        DiagramGroup thisDiagram = diagramManager.getDiagramGroup(
                "ReportDiagram");
        
        // Without a ReportDiagram group the name is used unchecked.
        if (thisDiagram != null) {
            /* check repeatedly */
            Vector<String> diaNameList = new Vector<String>();
            Iterator<?> iterator = thisDiagram.diagrams();
            while (iterator.hasNext()) {
                diaNameList.add(((EditorTool) iterator.next()).getName());
            }

            // Names here come from getName, not display names. If "Plan Report" is taken, the loop
            // tries "Plan Report2", then "Plan Report3", until one is free.
            if (diaNameList.contains(name)) {
                String _name = name;
                int i = 1;
                do {
                    name = _name + (++i);
                } while (diaNameList.contains(name));
            } 
        }
        
        diagramManager.createDiagram(
        		"ReportDiagram", name, false, true).setProperty("0CrBsPoFlTp", (Object) diagramMenu.editor);

        ErrorLog.stopTimer("Generate BP Report", objs);
	}
	
}
