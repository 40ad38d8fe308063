/*
 * Returns a tool's diagram view. Unless the tool is temp-loaded, it first runs one
 * LoadElementCommand per shape and per connector through the UndoManager. It collects the results
 * in an ElementList sized for both and hands them to the view in a single addLoaded call.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ElementChildrenLoader implements ViewLoader {
   private final ApplicationController project;
   
   ElementChildrenLoader(ApplicationController owner) {
      project = owner;
   }
   
   public ViewElement loadView(EditorTool et) {
      boolean isTempLoaded = et.isTempLoaded();
      // The cast requires the pane cache to hold a ScrollBridge for this tool. Any other pane type
      // throws ClassCastException.
      ScrollBridge se = (ScrollBridge)project.getPaneCache()
      	    .getPane(et);
      DiagramView dv = se.getView();
      if(isTempLoaded==false){
          Vector v = dv.getShapes();
          Vector v1 = dv.getConnectors();
          int len = v.size();
          int len1 = v1.size();
          
          int total = len + len1;
       	  // With no shapes or connectors, no command runs and addLoaded is not called. Example: 3
       	  // shapes and 2 connectors give a list capacity of 5, with shapes added before
       	  // connectors.
       	  if(total > 0) {
       		 UndoManager um = UndoManager.getInstance();
       		 ElementList ver = new ElementList(total);
       		 if(len > 0) { 
       		    Iterator itr = v.iterator();
       	        while(itr.hasNext()) {
                  ShapeModel elem = (ShapeModel)itr.next();
   	              LoadElementCommand nee = new LoadElementCommand(elem, true);
   	              ver.add(um.execute(nee));
       		    }
   	         }
   	         
   	         if(len1 > 0) {
       		    Iterator itr = v1.iterator();
       	        while(itr.hasNext()) {
       	        	ConnectorModel pi = (ConnectorModel)itr.next();
   	              LoadElementCommand nee = new LoadElementCommand(pi, true);
   	              ver.add(um.execute(nee));
       		    }
   	         }
   	         
   	         dv.addLoaded(ver);
   	      }
          
      }
      return dv;
   }
}
