/*
 * Callback given to the author lookup popup. When at least one author is selected, it makes the
 * popup visible and hides the notify button. A null or empty selection changes nothing.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

class LookupPopupTask implements Runnable {
	final ShowAuthorPopupListener task;
		
	LookupPopupTask(ShowAuthorPopupListener task) {
		this.task = task;
	}
	
	@Override
	public void run() {
    	TWKAuthorLookup[] items = task.replyPanel.lookupPopup.getSelected();
    	if (items != null && items.length > 0) {
    		task.replyPanel.lookupPopup.setVisible(true);
    		task.replyPanel.notifyButton.setVisible(false);
    	}
	}
}
