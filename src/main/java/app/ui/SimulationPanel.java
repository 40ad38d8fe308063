package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import vpsdenb.component.DiagramComponent;

/**
 * The simulation control panel of a business process diagram: Run, Pause, Resume and Step, and
 * the shapes the tokens stand on, which the open diagram shows selected.
 */
class SimulationPanel extends JPanel implements PropertyChangeListener {
	final EditorTool diagram;
	final SimulationRunner runner;
	final JLabel status = new JLabel();

	final AbstractAction runAction = new AbstractAction(Messages.getInstance().translate("Run")) {
		public void actionPerformed(ActionEvent e) {
			runner.run();
			updateControls();
		}
	};
	final AbstractAction pauseAction = new AbstractAction(Messages.getInstance().translate("Pause")) {
		public void actionPerformed(ActionEvent e) {
			runner.pause();
			updateControls();
		}
	};
	final AbstractAction resumeAction = new AbstractAction(Messages.getInstance().translate("Resume")) {
		public void actionPerformed(ActionEvent e) {
			runner.resume();
			updateControls();
		}
	};
	/** While running, pauses first and steps once the pause is reached. */
	final AbstractAction stepAction = new AbstractAction(Messages.getInstance().translate("Step")) {
		public void actionPerformed(ActionEvent e) {
			if (runner.isRunning()) {
				// The listener is added before pause(), so a pause reached within that call is not
				// missed.
				runner.addListener(new ResumeOnPauseListener(SimulationPanel.this, runner, this));
				runner.pause();
			} else {
				runner.step();
			}
			updateControls();
		}
	};

	SimulationPanel(EditorTool diagram, int delay) {
		super(new BorderLayout(0, 4));
		this.diagram = diagram;
		runner = new SimulationRunner(diagram, delay);
		// Every runner event refreshes the controls; "current" events also reselect the shapes.
		runner.addListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		buttons.add(new JButton(runAction));
		buttons.add(new JButton(pauseAction));
		buttons.add(new JButton(resumeAction));
		buttons.add(new JButton(stepAction));
		add(buttons, BorderLayout.NORTH);
		add(status, BorderLayout.CENTER);
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		updateControls();
	}

	/** Enables the controls that the runner's state allows, and tells where the tokens are. */
	void updateControls() {
		boolean running = runner.isRunning();
		runAction.setEnabled(!running);
		// Pause and Step stay off while a pause is pending, so neither is pressed again before the
		// runner stops.
		pauseAction.setEnabled(running && !runner.isPausing());
		// Resume needs a paused run that has not finished.
		resumeAction.setEnabled(runner.isPaused() && !runner.isFinished());
		stepAction.setEnabled(!runner.isPausing());
		StringBuilder names = new StringBuilder();
		for (NodeObject shape : runner.getCurrent()) {
			// Joins the current shapes' models with commas; with no current shapes the list stays
			// empty.
			names.append(names.length() == 0 ? "" : ", ").append(shape.getModel());
		}
		// For example "Step 3: Task A, Task B", or "Finished" once the run ends.
		status.setText(runner.isFinished() ? Messages.getInstance().translate("Finished")
				: Messages.getInstance().format("Step {0}: {1}", Integer.valueOf(runner.getStepCount()), names));
	}

	/** The runner moved or paused: the controls follow, and the open diagram selects the current shapes. */
	public void propertyChange(PropertyChangeEvent evt) {
		updateControls();
		DiagramComponent view = DiagramManager.getInstance().getActiveDiagram();
		// Only "current" events move the selection, and only when the front diagram is this
		// panel's diagram.
		if ("current".equals(evt.getPropertyName()) && view != null && view.getDiagram() == diagram) {
			// The selection is replaced rather than added to, so shapes the tokens have left are
			// deselected.
			view.getSelection().clear();
			for (NodeObject shape : runner.getCurrent()) {
				view.getSelection().add(shape);
			}
			view.repaint();
		}
	}

	/** Opens the control panel of the diagram in a window of its own; closing it pauses the run. */
	static SimulationPanel open(Component owner, EditorTool diagram) {
		// Each call builds a new panel with its own runner and a delay of 500.
		final SimulationPanel panel = new SimulationPanel(diagram, 500);
		JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(owner), Messages.getInstance().format("Simulation - {0}", diagram.getName()));
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// Closing the window only pauses the runner; nothing here stops or removes it.
				panel.runner.pause();
			}
		});
		dialog.setContentPane(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return panel;
	}
}
