/*
 * Runnable that calls refreshLayout on the listener's owning panel.
 */
package app.ui;

class LayoutRefreshTask implements Runnable {
	final CredentialsListener owner;

	LayoutRefreshTask(CredentialsListener owner) {
		this.owner = owner;
	}

	public void run() {
		owner.owner.refreshLayout();
	}
}
