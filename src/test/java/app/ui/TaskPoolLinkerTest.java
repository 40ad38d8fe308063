/*
 * Checks that TaskPoolLinker answers null while the controller's teamwork is logged out. A failed
 * login fires no event, and a good one fires loginChanged once. After login the linker names
 * pools, accepts only existing pool ids and lists the logged-in user as a row with an icon.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The use case list's task pool callbacks against the team server stand-in. */
class TaskPoolLinkerTest extends TeamServerTest {
	@Test
	void namesPoolsAndMembersOnceLoggedIn() throws Exception {
		ApplicationController controller = new ApplicationController();
		TaskPoolLinker linker = new TaskPoolLinker(controller);
		List<String> events = new ArrayList<String>();
		linker.addListener(e -> events.add(e.getPropertyName()));
		assertNull(linker.getColumnName(1));
		assertNull(linker.getSelectedRows(null, false));

		// The empty password fails, so only the later login shows up in events.
		assertFalse(controller.teamwork.login("ann", ""));
		assertTrue(controller.teamwork.login("ann", "secret"));
		assertEquals(List.of("loginChanged"), events);

		int id = controller.teamwork.getTaskManager().createPool("Checkout");
		assertTrue(id > 0);
		// A second pool with the same name is refused with -1.
		assertEquals(-1, controller.teamwork.getTaskManager().createPool("Checkout"));
		assertEquals("Checkout", linker.getColumnName(id));
		assertTrue(linker.canHandleColumn(null, id));
		assertFalse(linker.canHandleColumn(null, id + 10));
		assertEquals("ann", linker.getSelectedRows(null, false)[0].name);
		assertNotNull(linker.getIcon(linker.getSelectedRows(null, false)[0], 16));
	}
}
