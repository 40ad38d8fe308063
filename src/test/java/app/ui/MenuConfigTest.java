package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A hidden menu path hides the entries under it, and only those. */
class MenuConfigTest {

	@Test
	void hiddenPathHidesItsEntries() {
		// Paths are separated by commas and match whole segments, so "Copy As" stays visible.
		MenuConfig config = new MenuConfig("Menu/Edit/Copy, Menu/Tools");
		assertFalse(config.isVisible("Menu/Edit/Copy"));
		assertFalse(config.isVisible("Menu/Edit/Copy/Default Copy"));
		assertFalse(config.isVisible("Menu/Tools/Project Options"));
		assertTrue(config.isVisible("Menu/Edit/Cut"));
		assertTrue(config.isVisible("Menu/Edit/Copy As"));
		// A null config hides nothing.
		assertTrue(new MenuConfig(null).isVisible("Menu/Edit"));
	}
}
