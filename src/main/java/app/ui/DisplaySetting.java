package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Which of their four compartments (primary, secondary, tertiary, extra) a project's diagram
 * elements show; an element not set shows them all.
 */
public class DisplaySetting {
	/**
	 * Keyed by element, so it relies on DiagramElement's equals and hashCode.
	 */
	private final Map<DiagramElement, boolean[]> visible = new HashMap<DiagramElement, boolean[]>();

	private void set(DiagramElement c, int compartment, boolean value) {
		boolean[] flags = visible.get(c);
		if (flags == null) {
			// An element's first change starts from all four compartments shown, so the others
			// stay visible.
			flags = new boolean[] { true, true, true, true };
			visible.put(c, flags);
		}
		// Index 0 is primary, 1 secondary, 2 tertiary and 3 extra.
		flags[compartment] = value;
	}

	public void setPrimaryCompartmentVisible(DiagramElement c, boolean value) {
		set(c, 0, value);
	}

	public void setSecondaryCompartmentVisible(DiagramElement c, boolean value) {
		set(c, 1, value);
	}

	public void setTertiaryCompartmentVisible(DiagramElement c, boolean value) {
		set(c, 2, value);
	}

	public void setExtraCompartmentVisible(DiagramElement c, boolean value) {
		set(c, 3, value);
	}
}
