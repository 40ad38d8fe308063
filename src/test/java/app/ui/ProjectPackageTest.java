/*
 * Covers the project package export in two parts. exportProjectPackage runs over the workbench's
 * current project, and its zip is read back into a map and checked against the index it holds.
 * ProjectPackageTask.repackage runs on a hand-built root file, checking how linked project paths
 * are replaced and teamwork fields are cleared. After each test an empty project is installed, so
 * the project set by the export test does not carry into other tests.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tools > Export Project Package: the project split into model files repackaged under short unique names. */
class ProjectPackageTest {

	@AfterEach
	void reset() {
		AppContext.getInstance().getWorkbench().setProjectContext(new ModelContext2());
	}

	/**
	 * Reads each entry of an in-memory zip into a map from entry name to content decoded as UTF-8;
	 * a repeated name keeps the last content.
	 */
	private static Map<String, String> unzip(byte[] zip) throws Exception {
		Map<String, String> entries = new HashMap<String, String>();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
				entries.put(e.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
		return entries;
	}

	@Test
	void exportWritesEachModelUnderAShortUniqueNameAndIndexesIt(@TempDir Path dir) throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		// Two class names that share the same start, so their short file names collide.
		ModelElement order = project.getDiagramContext().createElement("Class");
		order.setName("Customer Order");
		ModelElement orders = project.getDiagramContext().createElement("Class");
		orders.setName("Customer Orders");
		project.addDiagram(new EditorTool("D1", "ClassDiagram"));
		AppContext.getInstance().getWorkbench().setProjectContext(project);

		File file = dir.resolve("shop.zip").toFile();
		assertTrue(ApplicationContext.getInstance().getController().getToolActions().exportProjectPackage(file));

		Map<String, String> entries;
		try (FileInputStream in = new FileInputStream(file)) {
			entries = unzip(in.readAllBytes());
		}
		assertTrue(entries.containsKey("Shop/.project"));
		IndexFile index = IndexStore.getInstance().parse(
				new ByteArrayInputStream(entries.get("Shop/.modelIndices").getBytes(StandardCharsets.UTF_8)), null, "Shop", "zip");
		IndexEntry first = index.getEntry(order.getId());
		IndexEntry second = index.getEntry(orders.getId());
		// The first class gets models/customer.vmd; the second, which would collide with it, is
		// expected to carry one extra lower-case letter before .vmd.
		assertEquals("models/customer.vmd", first.path);
		assertTrue(second.path.matches("models/customer[a-z]\\.vmd"), second.path);
		assertEquals("Customer Orders", second.name);
		assertEquals("Class", second.kind);
		// The entry at the indexed path holds the second class itself.
		assertEquals("Customer Orders", JsonParser.parse(entries.get("Shop/" + second.path)).getName());
		assertEquals("diagrams/D1.vmd", index.getValue("D1"));
		assertTrue(entries.containsKey("Shop/diagrams/D1.vmd"));
	}

	@Test
	void projectRootFileGetsLinkedPathsAndLosesTeamworkData() throws Exception {
		ResourceProvider resources = new ResourceProvider();
		// Root file naming two linked projects, L1 and L9, plus a teamwork child holding a
		// version, a project id and a check-in user.
		resources.put("P/.project", ("{\"name\":\"P\",\"children\":[{\"type\":\"linkprojects\",\"projects\":"
				+ "[{\"projectId\":\"L1\",\"path\":\"old/l1\"},{\"projectId\":\"L9\",\"path\":\"old/l9\"}]},"
				+ "{\"type\":\"teamwork\",\"version\":7,\"projectId\":\"T\",\"checkinUserName\":\"bob\"}]}")
				.getBytes(StandardCharsets.UTF_8));
		ProjectModel project = new ProjectModel("P", "P");
		// Only L1 is linked in the project model, with a new path.
		project.getLinkedProjects().add(new ProjectModel("L1", "new/l1"));
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ResourceSink sink = new ResourceSink(zip)) {
			// The sink is closed by the try block before the zip bytes are read, so the archive is
			// complete.
			ProjectPackageTask.repackage(resources, project, sink, null);
		}

		List<Object> children = JsonParser.parse(unzip(zip.toByteArray()).get("P/.project")).getChildren();
		List<JsonObject> links = ((JsonObject) children.get(0)).getProperty("projects").getObjects();
		// L1 takes its path from the project model, while L9, which has no model entry, keeps its
		// old path.
		assertEquals("new/l1", links.get(0).get("path").asString());
		assertEquals("old/l9", links.get(1).get("path").asString());
		JsonObject teamwork = (JsonObject) children.get(1);
		// The teamwork child is kept but reset: version 0, with no project id and no check-in
		// user.
		assertEquals(0, teamwork.get("version").asInt());
		assertNull(teamwork.get("projectId").asString());
		assertNull(teamwork.get("checkinUserName").asString());
	}
}
