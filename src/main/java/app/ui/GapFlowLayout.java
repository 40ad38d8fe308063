package app.ui;

import java.awt.FlowLayout;

/**
 * Lays its components out left to right with the given gaps.
 */
public class GapFlowLayout extends FlowLayout {

	public GapFlowLayout(int hgap, int vgap) {
		// Left-aligned, so each row starts at the left edge rather than centred.
		super(FlowLayout.LEFT, hgap, vgap);
	}
}
