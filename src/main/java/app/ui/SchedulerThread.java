/*
 * Thread that performs one DelayedRunner wait-and-run cycle, then ends.
 */
package app.ui;

class SchedulerThread extends Thread {
	final DelayedRunner owner;

	SchedulerThread(DelayedRunner owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.waitAndRun();
	}
}
