/*
 * Waits for a "dbProject" property change fired by a ModelContext2, then passes that context's
 * project to the controller's project monitor.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

class DbProjectListener extends RepositoryListenerBase {
   private final ApplicationController project;
   
   DbProjectListener(ApplicationController owner) {
      project = owner;
   }
   
   @Override
   public void propertyChanged(PropertyChangeEvent evt) {
	   if("dbProject".equals(evt.getPropertyName())) {
		   Object source = evt.getSource();
		   if(source instanceof ModelContext2) {
		       ModelContext2 dbc = (ModelContext2)source;
               // Deregisters before notifying, so only the first matching event is forwarded.
               // Events from other source types are ignored.
               dbc.removeListener(this);
               
		       project.projectMonitor.projectLoaded(dbc.getDbProject());
		   }
	   }
   }   
}
