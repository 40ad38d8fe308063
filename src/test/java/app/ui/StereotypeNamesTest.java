package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The default stereotype names come from the shipped stereotype resource. */
class StereotypeNamesTest {

	@Test
	void readsTheShippedDefaults() {
		// Built with no arguments, so only the shipped resource supplies the names.
		StereotypeNames names = new StereotypeNames();
		assertTrue(names.contains("include"));
		assertTrue(names.contains("extend"));
		// A name that is not in the resource must not match.
		assertFalse(names.contains("Stereotype"));
	}
}
