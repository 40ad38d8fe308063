/*
 * Closes all tabs through the controller's tab manager, then calls the controller's reset with
 * false.
 */
package app.ui;

class ViewResetter implements ResetHandler {
   private final ApplicationController project;
   
   ViewResetter(ApplicationController owner) {
      project = owner;
   }
   
   public void reset() {
      // Directly close the tabs.
      project.getTabManager().closeAllTabs();
      
      project.reset(false);
   }
}
