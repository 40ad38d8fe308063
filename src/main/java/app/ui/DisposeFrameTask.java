/*
 * When run, hides the given frame and then disposes it, which releases its native window
 * resources.
 */
package app.ui;

import javax.swing.JFrame;

class DisposeFrameTask implements Runnable {
	private final ApplicationController project;
	private final JFrame frame;

	DisposeFrameTask(ApplicationController owner, JFrame f) {
		project = owner;
		frame = f;
	}

	public void run() {
		frame.setVisible(false);
		frame.dispose();
	}
}
