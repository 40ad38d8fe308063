package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Timer;

/**
 * Runs an animation for a time on the event thread: tells its step of the progress (0 to 1) every
 * frame, and fires "animationEnded" once it is over.
 */
public class Animator {
	/** Told the progress of each frame. */
	public interface Step {
		void step(float progress);
	}

	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private Timer timer;

	public void start(final long duration, final Step step) {
		// Progress is measured from this moment.
		final long begin = System.currentTimeMillis();
		// Starting again stops the running animation; its step is then never told 1 and no
		// animationEnded fires for it.
		if (timer != null) {
			timer.stop();
		}
		// 20 ms between frames, about 50 frames a second.
		timer = new Timer(20, null);
		timer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero or negative duration jumps straight to 1. Example: 250 ms into a 1000 ms
				// run gives 0.25.
				float progress = duration <= 0 ? 1f : Math.min(1f, (System.currentTimeMillis() - begin) / (float) duration);
				step.step(progress);
				if (progress >= 1f) {
					((Timer) e.getSource()).stop();
					// Fired only once progress reaches 1, after the last step.
					listeners.firePropertyChange("animationEnded", false, true);
				}
			}
		});
		timer.start();
	}

	public boolean isRunning() {
		return timer != null && timer.isRunning();
	}

	public void addPropertyChangeListener(String property, PropertyChangeListener l) {
		listeners.addPropertyChangeListener(property, l);
	}

	public void removePropertyChangeListener(String property, PropertyChangeListener l) {
		listeners.removePropertyChangeListener(property, l);
	}
}
