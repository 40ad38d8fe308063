/*
 * Turns login changes into a "loginChanged" property change event, with null old and new values,
 * and sends it to the linker's current listener.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

class LoginChangeForwarder implements LoginListener
{
	final TaskPoolLinker owner;

	LoginChangeForwarder(TaskPoolLinker owner )
	{
		this.owner = owner;
	}

	public void loginChanged() {
		// forward to the registered listener
		if(owner.listener!=null)
        	owner.listener.propertyChange(new PropertyChangeEvent(owner.project, "loginChanged", null, null));
	}
}
