package app.ui;

import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * Mechanism for using titled panel actions with a view model.
 */
class ViewActionBinding extends TitledHeaderPanel {
	final ViewEditorContent owner;

	/**
	 * Binds a titled header panel to the view of the owning editor.
	 */
	ViewActionBinding(ViewEditorContent owner, String text, JMenuItem menu, JButton button) {
		super(text, menu, button);
		
		this.owner = owner;		
	}
	
	/**
	 * Resolved on each call, so it follows whichever view the editor currently shows.
	 */
	protected DbView getView() {
		return owner.owner.getEntity();
	}
}
