/*
 * Keeps the model's "DataType" elements in line with the data type names stored in the application
 * settings for the open project. When dataTypesChanged gets the current project's name, it deletes
 * each element whose name is not in the settings list, then creates an element for each name that
 * has no element. licenseChanged turns auto-link off when the license is not activated. The other
 * project callbacks do nothing.
 */
package app.ui;

// Implementation of ProjectEventHandler interface
class DataTypeSync implements ProjectEventHandler {
   private final ApplicationController project;
   
   DataTypeSync(ApplicationController owner) {
      project = owner;
   }
   
   public String getProjectName() {
      return project.workspace.getProjectName();
   }
   
   /**
    * Does nothing unless modelName equals the workspace's project name, and a null modelName
    * throws NullPointerException. Example: with settings [int, text] and elements int and date,
    * date is deleted, text is created and int is kept.
    */
   public void dataTypesChanged(String modelName) {
	 String projectName = project.workspace.getProjectName();
	   	      
     if(modelName.equals(projectName)){
     	String[] dataTypes = AppSettings.getInstance().getDataTypeSettings().getProjectSettings(modelName).getDataTypes();
     	
         ModelContext3 dbconn = project.workspace.getModelRepository();
         // The second pass reuses this same array. Elements deleted in the first pass never match
         // a configured name, so they cause no skipped creations.
         ModelElement[] entities = dbconn.getElementsByType("DataType");
 		if(entities!=null){
 			for(int i= 0; i<entities.length;i++){
 				boolean isFound = false;
 				// When the settings give a null list, every DataType element is deleted and
 				// nothing is created.
 				if(dataTypes!=null){
 					// Matching uses exact, case-sensitive string equality, and the search stops at
 					// the first match.
 					for(int j = 0; j<dataTypes.length && !isFound; j++){
 						if(dataTypes[j].equals(entities[i].getName())){
 							isFound = true;
 						}
 					}
 				}
 				
 				if(!isFound)
 				entities[i].delete(null);
 			}
 		}
 		
 		if(dataTypes!=null){
 			for(int i= 0; i<dataTypes.length;i++){
 				boolean isFound = false;
 				if(entities!=null){
 					for(int j = 0; j<entities.length && !isFound; j++){
 						if(dataTypes[i].equals(entities[j].getName())){
 							isFound = true;
 						}
 					}
 				}
 				
 				if(!isFound){
 					ModelElement createdDataType = dbconn.createElement("DataType", true);
 					createdDataType.setName(dataTypes[i]);
 					
 				}
 			}
 		}
       }
   }

   public void licenseChanged() {
   	   AppSettings settings = AppSettings.getInstance();
	   // This only disables the option. An activated license does not turn it back on here.
	   if(!settings.getLicenseSettings().isActivated())
		   OptionManager.getInstance().getAutoLinkOptions().setEnabled(false);   	 
   }


   public void projectSaved() {
     
   }

   public void projectOpened() {
      
   }

   public void projectClosed() {
   }

   public void projectRenamed() {
   }

   public void projectModified() {
   }

   public void projectReloaded() {
   }
}
