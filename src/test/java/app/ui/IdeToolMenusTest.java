/*
 * Tests two parts of the Modeling menu against the project context held by the AppContext
 * singleton. The instant generator writes Java source for a saved model under the src folder
 * beside the project file. The Report menu's items become enabled or disabled with the current
 * project. Both tests set the shared project context, and reset clears it after each test.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Modeling menu's instant generator writes into the IDE project's source root; the Report submenu follows the project. */
class IdeToolMenusTest {

	@AfterEach
	void reset() {
		AppContext.getInstance().getWorkbench().setProjectContext(null);
	}

	@Test
	void generatorWritesModelClassesIntoTheSourceRoot(@TempDir Path dir) throws Exception {
		// The nbproject and src folders give the temporary directory the layout the generator
		// writes into, and the output is read back from src below.
		Files.createDirectories(dir.resolve("nbproject"));
		Files.createDirectories(dir.resolve("src"));
		ModelContext2 project = new ModelContext2();
		// Builds package shop containing class Order with an int attribute total. The expected
		// output is therefore src/shop/Order.java, starting with "package shop;" and declaring
		// "private int total;".
		ModelElement pkg = project.getDiagramContext().createNamedElement("Package", "shop");
		ModelElement cls = project.getDiagramContext().createElement("Class");
		cls.setName("Order");
		pkg.addChild(cls);
		ModelElement attr = project.getDiagramContext().createElement("Attribute", false);
		attr.setName("total");
		attr.setModelProperty("type", "int");
		cls.addChild(attr);
		// Saving into dir ties the project to that directory, which is where the source file is
		// then looked for.
		assertTrue(project.save(dir.resolve("model.vpp").toFile(), null));
		AppContext.getInstance().getWorkbench().setProjectContext(project);

		InstantGeneratorMenu menu = new InstantGeneratorMenu();
		// The Java item is taken as the last component of the menu.
		JMenuItem java = (JMenuItem) menu.getMenuComponent(menu.getMenuComponentCount() - 1);
		assertTrue(menu.isEnabled());
		assertEquals(FeatureFlags.instantGenerator, java.isEnabled());
		// The action is called directly rather than by clicking, so it runs whatever the item's
		// enabled state is.
		java.getAction().actionPerformed(null);

		String source = Files.readString(dir.resolve("src/shop/Order.java"));
		assertTrue(source.startsWith("package shop;"), source);
		assertTrue(source.contains("public class Order {"), source);
		assertTrue(source.contains("private int total;"), source);
	}

	@Test
	void reportItemsFollowTheOpenProject() {
		AppContext.getInstance().getWorkbench().setProjectContext(null);
		ReportMenu menu = new ReportMenu();
		// The menu has four items even while no project is open.
		assertEquals(4, menu.getItemCount());
		// The result is ignored; the call is made so the menu refreshes its items' enabled states
		// before they are read.
		menu.isEnabled();
		assertFalse(menu.getItem(0).isEnabled());
		AppContext.getInstance().getWorkbench().setProjectContext(new ModelContext2());
		menu.isEnabled();
		assertTrue(menu.getItem(0).isEnabled());
		// Item 1 is enabled only as far as FeatureFlags.pdfReport allows.
		assertEquals(FeatureFlags.pdfReport, menu.getItem(1).isEnabled());
	}
}
