/*
 * Exposes the application controller through the ProjectContext interface. Component registration
 * and display go to the ComponentRegistry singleton. Diagram lookup and creation go to
 * DiagramFactory. Active-diagram queries go through the workbench's diagram manager. showInDiagram
 * opens the element's diagram and then queues a ShowDiagramTask with invokeLater, so the navigator
 * reveals the element on a later pass of the event thread.
 */
package app.ui;

import java.awt.Component;

import javax.swing.SwingUtilities;

import vpsdenb.component.DiagramComponent;

// Implementation of ProjectContext interface
class ProjectContextAdapter implements ProjectContext {
   final ApplicationController project;
   
   ProjectContextAdapter(ApplicationController owner) {
      project = owner;
   }
   
   public void registerComponent(String className, String fieldName, Component c) {
	   ComponentRegistry.getInstance().register(className, fieldName, c);
   }
   
   public Component getComponent(String className) {
	   return ComponentRegistry.getInstance().getComponent(className);
   }
   
   public void showComponent(Component c) {
		ComponentRegistry registry = ComponentRegistry.getInstance();
   	
		registry.add(c);
		registry.update();
   }

   public Component getMainComponent() {
	   return project.getMainComponent();
   }

   /**
    * Returns null when the diagram manager has no active pane.
    */
   public EditorTool getActiveDiagram() {
	   DiagramComponent selectedPane = project.getWorkbench().getDiagramManager().getActiveDiagram();
	   if (selectedPane != null)
       {
		   return selectedPane.getDiagram();
       }
	   return null;
   }
   
   public ProxyLink[] getActiveDiagramElements()
   {
	   // Gives null, not an empty array, when no diagram is active.
	   EditorTool et = getActiveDiagram();
	   if( et != null )
			return et.getElements();
	   else
	    	return null;
   }
   public void openSpecification(ModelElement e, Component owner) {
      SpecificationSupport bojmAgent = SpecificationSupport.getInstance();
      // Model types the specification support rejects open no dialog.
      if(bojmAgent.isSupported(e.getModelType())) {
	    SpecificationManager editorCoordinator = SpecificationManager.getInstance();
	    ModelContext3 dbContext = e.getModelRepository();
	    
	    // An element without its own repository falls back to the workspace's repository. The
	    // dialog is parented to the root of the owner component.
	    if(dbContext == null) {
	    	dbContext = project.workspace.getModelRepository();
	    }
	  editorCoordinator.showDialog(editorCoordinator.createDialog(dbContext, e, (SpecificationContext) null), SwingUtilities.getRoot(owner), false);
	
      }
   }
   
   public void hideComponent(Component c) 
   {
	   ComponentRegistry ga = ComponentRegistry.getInstance();
	   String className = ga.findKey(c);
	   // A component not found in the registry is ignored.
	   if(className!=null)
		   ga.remove(className);
   }
   
   public void showInDiagram(ProxyLink pl) {
      showInDiagram(pl, true);
   }
   
   public void showInDiagram(ProxyLink pl, boolean open) {
      // A null link, or a link with no diagram, does nothing and queues no task.
      if(pl != null) {
		 EditorTool et = pl.getDiagram();
		 
		 if(et != null) {
			project.getWorkbench().getDiagramManager().openDiagram(et, true);
			SwingUtilities.invokeLater(
			       new ShowDiagramTask(this, pl, open));
			}
      }
   }
   
   public EditorTool findDiagram(DiagramTemplate file, Document e) {
	   return DiagramFactory.findDiagram(file, e);
   }

   public EditorTool createDiagram(DiagramTemplate e, Document file) {
	   return DiagramFactory.createDiagram(e, file);
   }
}
