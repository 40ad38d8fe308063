package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Stand-in for the BPMN simulation engine, which no part of this program holds: it moves tokens
 * through a business process diagram on a timer, one step a tick, from the shapes that start a
 * flow (no sequence flow reaches them, one leaves them) along the sequence flows; resources, costs
 * and durations are not simulated. A pause asked for takes effect at the next tick, when
 * "paused" is fired; "current" is fired after each step.
 */
public class SimulationRunner implements ActionListener {
	private final EditorTool diagram;
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private final Timer timer;
	private List<NodeObject> current = new ArrayList<NodeObject>();
	private boolean started, paused, pausing;
	private int stepCount;

	public SimulationRunner(EditorTool diagram, int delay) {
		this.diagram = diagram;
		timer = new Timer(delay, this);
	}

	public void addListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	/** Starts over from the start shapes and runs. */
	public void run() {
		restart();
		paused = false;
		timer.start();
	}

	/** Asks the run to pause after the step in progress. */
	public void pause() {
		if (timer.isRunning()) {
			pausing = true;
		}
	}

	public void resume() {
		if (paused) {
			paused = false;
			timer.start();
			listeners.firePropertyChange("paused", true, false);
		}
	}

	/** Takes one step; before a start, places the tokens on the start shapes. */
	public void step() {
		if (!started || current.isEmpty()) {
			restart();
		} else {
			advance();
		}
	}

	public boolean isRunning() {
		return timer.isRunning();
	}

	public boolean isPausing() {
		return pausing;
	}

	public boolean isPaused() {
		return paused;
	}

	/** True once the tokens have left the diagram's last shapes. */
	public boolean isFinished() {
		return started && current.isEmpty();
	}

	public int getStepCount() {
		return stepCount;
	}

	/** The shapes the tokens stand on. */
	public NodeObject[] getCurrent() {
		return current.toArray(new NodeObject[current.size()]);
	}

	public void actionPerformed(ActionEvent e) {
		if (pausing) {
			pausing = false;
			paused = true;
			timer.stop();
			listeners.firePropertyChange("paused", false, true);
		} else {
			advance();
		}
	}

	private static boolean isSequenceFlow(Connector c) {
		return c.getModel() != null && "BPSequenceFlow".equals(c.getModel().getModelType());
	}

	private void restart() {
		List<NodeObject> starts = new ArrayList<NodeObject>();
		for (DiagramShape s : diagram.getElements()) {
			if (s instanceof NodeObject && !hasFlow(((NodeObject) s).getIncomingConnectors())
					&& hasFlow(((NodeObject) s).getOutgoingConnectors())) {
				starts.add((NodeObject) s);
			}
		}
		started = true;
		stepCount = 0;
		moveTo(starts);
	}

	private static boolean hasFlow(Connector[] connectors) {
		for (Connector c : connectors) {
			if (isSequenceFlow(c)) {
				return true;
			}
		}
		return false;
	}

	private void advance() {
		List<NodeObject> next = new ArrayList<NodeObject>();
		for (NodeObject node : current) {
			for (Connector c : node.getOutgoingConnectors()) {
				if (isSequenceFlow(c) && !next.contains(c.getTargetNode())) {
					next.add(c.getTargetNode());
				}
			}
		}
		stepCount++;
		moveTo(next);
		if (next.isEmpty()) {
			timer.stop();
			// A pause asked for is reached when the run ends.
			if (pausing) {
				pausing = false;
				paused = true;
				listeners.firePropertyChange("paused", false, true);
			}
		}
	}

	private void moveTo(List<NodeObject> shapes) {
		current = shapes;
		listeners.firePropertyChange("current", null, shapes);
	}
}
