package app.ui;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * An animated change from one wireframe screen to another: its pieces move over the canvas from
 * their start to their end (forward) or back, and the canvas paints them while it runs.
 */
public class ScreenTransition {
	private final WireframeCanvas canvas;
	private final List<TransitionPiece> pieces = new ArrayList<TransitionPiece>();
	private final Animator animator = new Animator();
	private float progress;

	public ScreenTransition(WireframeCanvas canvas) {
		this.canvas = canvas;
	}

	public List<TransitionPiece> getPieces() {
		return pieces;
	}

	public Animator getAnimator() {
		return animator;
	}

	public void start(long duration, final boolean forward) {
		// The canvas holds the transition while it runs so it paints the pieces; the last step
		// clears it.
		canvas.setTransition(this);
		animator.start(duration, new Animator.Step() {
			public void step(float value) {
				// Progress runs 0 to 1 forward and 1 to 0 backward; e.g. a value of 0.25 backward
				// gives 0.75.
				progress = forward ? value : 1f - value;
				if (value >= 1f) {
					canvas.setTransition(null);
				}
				// Also repaints after the last step, so the canvas redraws without the transition.
				canvas.repaint();
			}
		});
	}

	void paint(Graphics g) {
		for (TransitionPiece piece : pieces) {
			piece.paint(g, progress);
		}
	}
}
