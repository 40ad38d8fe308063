/*
 * Links use case table columns, use cases and member rows to Teamwork task pools and members.
 * checkTeamworkReady guards the server-facing operations and can report the first failure in a
 * dialog. canDropElement links a use case to an existing pool, or hands off to canAcceptElement,
 * which creates a new pool through a dialog. The column name and icon lookups check only login.
 * addListener keeps at most one LoginChangeForwarder registered with the controller's login
 * notifier.
 */
package app.ui;

import com.vp.task.model.TWKMemberLookup;
import com.vp.task.model.TWKMilestoneLookup;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.ImageIcon;

// Links use cases to Teamwork task pools
class TaskPoolLinker implements UseCaseTableCallbacks {
   final ApplicationController project;
   private LoginListener loginListener;
   PropertyChangeListener listener;

   TaskPoolLinker(ApplicationController owner) {
	   project = owner;
   }
   
   /**
    * Checks run in order (login, task support, connection, pending error), and the first failure
    * returns false. The connection check runs only when messageUser is true, so a silent call
    * passes while disconnected if getError returns null.
    */
   private boolean checkTeamworkReady(Component owner, boolean messageUser) {
	   if(!project.getTeamworkStatus().isLoggedIn()) {
		   if(messageUser) {
			   String message = Messages.getInstance()
					   .translate("Please login Teamwork Server first.");
			   DialogUtil.showMessage(owner, message);
		   }
		   return false;
	   }
	   if(!project.getTeamworkStatus().isTaskSupported()) {
		   if(messageUser) {
			   String message = Messages.getInstance()
					   .translate("Server not support Tasifier.");
			   DialogUtil.showMessage(owner, message);
		   }
		   return false;
	   }
	   if(messageUser && !project.teamwork.getTaskManager().isConnected()) {
		   String msg = Messages.getInstance().translate("Failed to connect Teamwork Server.");
		   DialogUtil.showMessage(owner, msg);
		   return false;
	   }
	   String error = project.teamwork.getTaskManager().getError();
	   if(error!=null){
		   if(messageUser) {
			   DialogUtil.showMessage(owner, error);
		   }
		   return false;
	   }
	   return true;
   }

   public boolean canHandleColumn(Component owner, int column) {
	   AbstractDialectFactory tms = project.teamwork.getTaskManager();
	   // Auto-connect is switched off before the checks and is not switched back on in this
	   // method.
	   tms.setAutoConnect(false);
	   if(checkTeamworkReady(owner, true)) {
		   String poolName = tms.getPoolName(column, true);
		   if(poolName==null) {
			   // If the first lookup gives no name, the manager is put in state 2 and asked again.
			   // The finally block restores the old state only if the retry also gave null, so a
			   // successful retry leaves state 2 in place.
			   short oldState = tms.getState();
			   // switch to the online state and retry
			   if(oldState!= 2){
				   try {
					   tms.setState(
							   (short) 2);
					   poolName = tms.getPoolName(column, true);
				   } finally {
					   //restore to previous state
					   if(poolName==null)
						   tms.setState(oldState);
				   } 
			   }	
		   }
	    
	    if(poolName==null)
		   return false;

		// Once a name is found, the manager goes online, and both the project's task links and
		// this column's pool are refreshed.
		tms.setOffline(false);
		project.teamwork.getController().getTaskLinks().refresh(
				project.teamwork.getProject());
		tms.refreshPool(column);
		}
	   return true;
   }
   
   public boolean canAcceptElement(Component owner, Document e) {
	   if(checkTeamworkReady(owner, true)) {
		   AbstractDialectFactory tms = project.teamwork.getTaskManager();
		   // The dialog is prefilled with the pool name the manager suggests from the use case
		   // nickname.
		   return linkToNewTaskPool(owner, e, tms.suggestPoolName(e.getNickname()));
	   }
	   return false;
   }
   
	private boolean linkToNewTaskPool
		(Component owner, Document e, String proposedName){
		DialogWindow dlg = DialogWindow.create(
				owner, true, 4);
		dlg.setTitle(Messages.getInstance()
				.translate("Link Use Case to New Task Pool"));
		NewTaskPoolPane basicInfo = new NewTaskPoolPane(proposedName);
		dlg.setContent(basicInfo);
		basicInfo.initialize();
		// Only a result of 0 goes on; any other result returns false. A blank name returns false
		// without creating a pool. When createPool returns an id of 0 or less, the method calls
		// itself with the entered name and reopens the dialog. This repeats until a pool is
		// created or the dialog is left. Example: entering "Sprint" and getting id 0 reopens the
		// dialog prefilled with "Sprint".
		int result = dlg.showDialog();
		if (result == 0){
			String poolName = basicInfo.getName();
			String poolDesc = basicInfo.getDescription();
			//If empty is provided , mark as invalid
			if(poolName==null || poolName.trim().length()<=0)
				return false;
			
			AbstractDialectFactory tms = project.teamwork.getTaskManager();
			int id = tms.createPool(poolName);
			if (id<=0){
				//The name maybe existing and retry
				return linkToNewTaskPool
					(owner, e, poolName);
			}
			else {
				//Update the desc only when one is provided
				if(poolDesc!=null && poolDesc.trim().length()>0)
					tms.setPoolDescription(id, poolDesc);
				//update the use case
				e.setTaskPoolId(id);
				// With the use case now carrying the new id and name, the project's task links and
				// the new pool are refreshed.
				e.setTaskPoolName(poolName);
				project.teamwork.getController().getTaskLinks().refresh(
						project.teamwork.getProject());
				tms.refreshPool(id);//refresh
				return true;
			}
		}
		return false;
	}

   public boolean canDropElement(Component owner, Document e) {
	   if(checkTeamworkReady(owner, true)) {
		   DialogWindow dlg = DialogWindow.create(owner, true, 4);
		   dlg.setTitle(Messages.getInstance().translate("Link Use Case to Task Pool"));
		   
		   List poolList;
		   // Any exception from getPools is shown in an error dialog and returns false before the
		   // selector opens.
		   try {
			   poolList = project.teamwork.getTaskManager().getPools();
		   } catch (Exception ex) {
			   DialogUtil.showMessageDialog(owner, Messages.getInstance().translate("Failed to get Task Pools"), Messages.getInstance().translate("Link Use Case to Task Pool"), 0);
			   return false;
		   }		   
		   TaskPoolSelectionPane selector = new TaskPoolSelectionPane(e.getNickname(), poolList, e.getTaskPoolId(), this);
		   dlg.setContent(selector);
		   selector.initialize();
		   int result = dlg.showDialog();
		   // Result 0 with a selected milestone stores its id and name on the use case. With no
		   // selection the method returns false. The NEW_POOL result switches to the new-pool
		   // flow, which repeats the readiness check.
		   if (result == 0){
			   TWKMilestoneLookup milestone = selector.getSelectedMilestone();
			   if(milestone != null) {
				   e.setTaskPoolId(milestone.getId());
				   e.setTaskPoolName(milestone.getName());
				   return true;
			   }
		   }else if(result == TaskPoolSelectionPane.NEW_POOL) {
			   return canAcceptElement(owner, e);
		   }
	   }
	   return false;
   }
   
   public String getColumnName(int column) {
	   if(project.getTeamworkStatus().isLoggedIn()) {
		   // Passes false as the second argument, while canHandleColumn passes true.
		   return project.teamwork.getTaskManager()
		   	.getPoolName(column, false);
	   }
	   return null;
   }
   
   public String getColumnTooltip(int column) {
	   if(project.getTeamworkStatus().isLoggedIn()) {
		   String text = project.teamwork.getTaskManager()
		      .getPoolTooltip(column);
		   // Never returns null: a missing tooltip and the logged-out state both give "".
		   return (text==null?"":text);
	   }
	   return "";
   }
   
   public TeamMember[] getSelectedRows(Component owner, boolean messageUser) {
	   // Stays null, not an empty array, when the readiness check fails or the manager returns no
	   // members. Otherwise it holds one TeamMember per entry, in the same order, built from each
	   // entry's id and name.
	   TeamMember[] members = null;
	   if(checkTeamworkReady(owner, messageUser)) {
		   TWKMemberLookup[] memberList = project.teamwork.getTaskManager().getMembers();
		   if(memberList != null) {
			   members = new TeamMember[memberList.length];
			   for(int i=0;i<memberList.length;i++){
				   TeamMember m = new TeamMember(
							 memberList[i].getId(),memberList[i].getName());
				   members[i] = m;
			   }
		   }
	   }
	   return members;
   }
   
   public ImageIcon getIcon(TeamMember row, int column) {
	   if(project.getTeamworkStatus().isLoggedIn()) {
		   return project.teamwork.getTaskManager()
		   	.getMemberIcon(row.id, row.name, column);
	   }
	   return null;
   }
   
   // Sends loginChanged events, relayed from the login notifier of
   // the application controller
   public void addListener(PropertyChangeListener l) {
       // Null clears the listener and unregisters the forwarder. A non-null listener replaces the
       // previous one but reuses the existing forwarder, which reads owner.listener on each login
       // change.
       listener = l;
       if(l == null) {//remove current listener
    	   if(loginListener != null) {
    		   project.loginNotifier.removeLoginListener(loginListener);
    		   loginListener = null;
    	   }
       } else if(loginListener == null) //create new if there's none
       	{
    	   loginListener = new LoginChangeForwarder(this);
           project.loginNotifier.addLoginListener(loginListener);
       }
   }
}
