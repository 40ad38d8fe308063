package app.ui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * The rows of a detail panel whose labels line up: finish gives every label (and the indent of
 * every aligned row without one) the widest label's width.
 */
public class RowGroup {
	private final List<JLabel> labels;
	private final List<java.awt.Component> indents = new ArrayList<java.awt.Component>();

	public RowGroup(int rows) {
		labels = new ArrayList<JLabel>(rows);
	}

	void addLabel(JLabel label) {
		labels.add(label);
	}

	/** A spacer that puts a row without a label under the other rows' fields. */
	void addIndent(java.awt.Component spacer) {
		indents.add(spacer);
	}

	/**
	 * Call after every label and indent has been added. Each label gets the widest preferred width
	 * and keeps its own height.
	 */
	public void finish() {
		int width = 0;
		for (JLabel label : labels) {
			width = Math.max(width, label.getPreferredSize().width);
		}
		for (JLabel label : labels) {
			Dimension size = new Dimension(width, label.getPreferredSize().height);
			label.setPreferredSize(size);
			// The minimum size is set too, so a layout cannot squeeze a label below the shared
			// width.
			label.setMinimumSize(size);
		}
		for (java.awt.Component spacer : indents) {
			// Spacers are one pixel high; only their width matters.
			spacer.setPreferredSize(new Dimension(width, 1));
		}
	}
}
