/*
 * Builds a small option dialog with three options in two groups and drives it by clicking its
 * toggle buttons. It checks that OK stays disabled until an option is picked, and that picking an
 * option in another group clears the first one. OK then returns the picked option's value, while
 * Cancel leaves no value.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

/** An option dialog confirms only a chosen option, returns its value, and returns none when cancelled. */
class OptionDialogTest {

	/**
	 * Choice gets its title through the messages object and supplies two groups whose options
	 * carry the values 1, 2 and 3.
	 */
	static class Choice extends OptionDialog {
		protected String titleOf(Messages m) {
			return m.translate("Choose");
		}

		protected void fillItems(List items) {
			items.add(new OptionGroup("First").add(new OptionItem("A", null, 1)).add(new OptionItem("B", null, 2)));
			items.add(new OptionGroup("Second").add(new OptionItem("C", null, 3)));
		}
	}

	/**
	 * Collects only the direct toggle-button children of the option panel, in panel order; the
	 * test relies on that order, since clicking index 2 later yields the value 3 of option C.
	 */
	private static List<JToggleButton> options(Choice d) {
		List<JToggleButton> list = new ArrayList<JToggleButton>();
		for (Component c : d.optionPanel.getComponents()) {
			if (c instanceof JToggleButton) {
				list.add((JToggleButton) c);
			}
		}
		return list;
	}

	@Test
	void selectionAcrossGroupsIsExclusiveAndConfirmed() {
		Choice d = new Choice();
		List<JToggleButton> options = options(d);
		assertEquals(3, options.size());
		assertFalse(d.getOkButton().isEnabled());
		// doClick(0) presses with no hold time; A is picked first so that picking C afterwards
		// shows that one selection spans both groups.
		options.get(0).doClick(0);
		options.get(2).doClick(0);
		assertFalse(options.get(0).isSelected(), "one selection over all groups");
		assertTrue(d.getOkButton().isEnabled());
		d.getOkButton().doClick(0);
		assertEquals(Integer.valueOf(3), d.selectedValue());

		Choice cancelled = new Choice();
		options(cancelled).get(1).doClick(0);
		cancelled.getCancelButton().doClick(0);
		assertNull(cancelled.selectedValue());
	}
}
