/*
 * Loads the pane for an editor tool through the controller's pane loader and returns its view. The
 * pane must be a ScrollBridge.
 */
package app.ui;

class ModelElementLookup implements ViewLookup {
   private final ApplicationController project;
   
   ModelElementLookup(ApplicationController owner) {
      project = owner;
   }
   
   public DiagramCanvas findView(EditorTool el) {
      ScrollBridge sd = (ScrollBridge)project.getPaneLoader()
         .loadPane(el, true);
      
      return sd.getView(); 
   }
}
