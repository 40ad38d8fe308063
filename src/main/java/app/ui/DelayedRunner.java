/*
 * Runs the latest scheduled task once its deadline passes, on a daemon SchedulerThread that is
 * started only when no wait is already in progress.
 */
package app.ui;

public class DelayedRunner {
	private Runnable task;
	private long deadline;
	private boolean running = false;

	public synchronized void waitAndRun() {
		running = true;
		try {
			// wait releases the lock, so schedule can replace task and deadline meanwhile; the
			// loop recomputes the remaining time after each wake, so a later deadline extends the
			// wait and only the newest task runs. An interrupt is logged and the wait goes on.
			long waitTime = deadline - System.currentTimeMillis();
			while (waitTime > 0) {
				try {
					wait(waitTime);
				}
				catch (InterruptedException e) {
					ErrorLog.log(e);
				}
				waitTime = deadline - System.currentTimeMillis();
			}
			if (task != null) {
				task.run();
			}
		}
		finally {
			running = false;
		}
	}

	public synchronized void schedule(Runnable task, int delayMillis) {
		this.task = task;
		this.deadline = System.currentTimeMillis() + delayMillis;
		if (!running) {
			running = true;
			SchedulerThread thread = new SchedulerThread(this, "Scheduler");
			thread.setDaemon(true);
			thread.start();
		}
	}

}
