package app.ui;

/**
 * A diagram element that shows the stereotypes of its triggers or not: 0 follows the diagram, 1
 * shows them, 2 hides them. The mode is written with setStereotypeMode and read with
 * getTriggerDisplayMode.
 */
public interface TriggerDisplayElement {
	int getTriggerDisplayMode();

	void setStereotypeMode(int mode);

	/** The shown value of a mode: 2 (No) for 2, else 1 (Yes). */
	static int modeOf(int mode) {
		// Mode 0 (follow the diagram) thus shows as Yes, whatever the diagram does.
		return mode == 2 ? 2 : 1;
	}
}
