/*
 * Saves two projects, each holding one class named Order, but b draws one extra id before creating
 * the class. The comparer's report is then checked: it shows no differences when ids are ignored,
 * and lists the class as present only in each file when ids are considered.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Compare Projects matches entries by type and name, or by id. */
class ProjectComparerTest {

	@Test
	void idsCountOnlyWhenConsidered(@TempDir Path dir) throws Exception {
		File a = save(dir, "a.vpp"), b = save(dir, "b.vpp");
		File report = dir.resolve("report.log").toFile();
		new ProjectComparer(a, b, false, report.getPath());
		assertTrue(Files.readString(report.toPath()).contains("Differences: 0"));
		new ProjectComparer(a, b, true, report.getPath());
		String text = Files.readString(report.toPath());
		assertTrue(text.contains("Only in a.vpp: #1 Class 'Order'") && text.contains("Only in b.vpp: #1 Class 'Order'"), text);
	}

	/** The same model, with ids of its own. */
	private static File save(Path dir, String name) {
		ModelContext2 project = new ModelContext2();
		if (name.startsWith("b")) {
			// Only b draws an id before the class is created, so the two otherwise identical
			// projects differ in their ids.
			project.getDiagramContext().newId();
		}
		ModelElement order = project.getDiagramContext().createElement("Class");
		order.setName("Order");
		File file = dir.resolve(name).toFile();
		assertTrue(project.save(file, null));
		return file;
	}
}
