/*
 * When the multiple-line class name option changes, it applies ClassShape's current static setting
 * to each ClassShape in every open diagram pane.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Vector;

class DiagramOptionsListener extends RepositoryListenerBase {
   private final ApplicationController project;
   
   DiagramOptionsListener(ApplicationController owner) {
      project = owner;
   }
   
   @Override
   public void propertyChanged(PropertyChangeEvent evt) {
      if("ProjectDiagramOptions_MultipleLineClassName".equals(
	    evt.getPropertyName())) {
	    EditorPanel[] editors = (project.getWorkbench().getDiagramManager().getPaneContainer()).getPanes();
	    
         if(editors != null) {
	    int numOfEditors = editors.length;
	    if(numOfEditors > 0) {
	       // Read once from ClassShape rather than from the event, so every pane gets the same
	       // value.
	       boolean enable = ClassShape.isMultipleLineClassName();
	       for(int i = 0; i < numOfEditors; i++) {
		      EditorPanel editor = editors[i];
		      // Panes that are not ScrollBridge instances, and panes with a null view, are
		      // skipped. Shapes of other types are left unchanged.
		      if(editor instanceof ScrollBridge) {
		         DiagramCanvas dv = 
		            ((ScrollBridge)editor).getView();
		         if(dv != null) {
		            Vector v = dv.getShapes();
                    Iterator iter = v.iterator();
                    while(iter.hasNext()) {
                       Object obj = iter.next();
                       if(obj instanceof ClassShape) {
                          ((ClassShape)obj).setMultipleLineClassName(enable);
                       }
                    }
		         }
		      }
	       }
         }
	 }
      }
   }
}
