/*
 * Builds a project with one WFDState whose JSON holds an Android menu with two rows and a check
 * box nested in that menu, saves it, and runs MenuStyleConverter on the saved file. The converter
 * has to report a change on the first run and none on the second. The file is then reloaded to
 * check that the check box element is gone and its text and checked state moved into the row it
 * lies over.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Upgrade of an Android menu whose widgets lie over its rows to row styles, on the states a
 * project file holds.
 */
class MenuStyleConverterTest {
	@TempDir
	Path dir;

	@Test
	void turnsACheckBoxOverARowIntoTheRowsStyle() throws Exception {
		ModelContext2 project = new ModelContext2();
		// Each row is 40 high, starting at y=0, so r1 covers y 0 to 40 and r2 covers y 40 to 80.
		// The check box at y=50, 20 high, therefore lies entirely over r2.
		project.getProject().getStates().add(new StateEntry("S", "WFDState", null, "{\"elements\":["
				+ "{\"name\":\"menu\",\"type\":\"WFAndroidMenu\",\"hasBounds\":true,\"hasModel\":true,\"x\":0,\"y\":0,"
				+ "\"width\":200,\"height\":200,\"rows\":[{\"name\":\"r1\",\"height\":40},{\"name\":\"r2\",\"height\":40}]},"
				+ "{\"name\":\"cb\",\"type\":\"WFAndroidCheckBox\",\"hasBounds\":true,\"hasModel\":true,\"parentElement\":\"menu\","
				+ "\"x\":10,\"y\":50,\"width\":20,\"height\":20,\"instances\":[{\"text\":\"Wifi\",\"checked\":true}]}]}"));
		File f = dir.resolve("p.vpp").toFile();
		assertTrue(project.save(f, null));

		Project file = new Project(f);
		assertTrue(new MenuStyleConverter().convert(file));
		assertFalse(new MenuStyleConverter().convert(file), "a converted file is not converted again");
		// The converted file is written back over the same file, so the reload below sees the
		// converter's result.
		file.write(f, false);

		ModelContext2 loaded = ModelContext2.load(f);
		JsonObject[] elements = JsonParser.parse(loaded.getProject().getStates().get("S").getContent()).get("elements").asObjectArray();
		assertEquals(1, elements.length, "the check box became part of the menu");
		JsonObject[] rows = elements[0].get("rows").asObjectArray();
		// The first row keeps no style and loses its height once converted.
		assertNull(rows[0].get("style"));
		assertNull(rows[0].get("height"));
		assertEquals(1, rows[1].get("style").asInt(), "the check box lay over the second row");
		assertEquals("Wifi", rows[1].get("text").asString());
		assertTrue(rows[1].get("selected").asBoolean());
	}
}
