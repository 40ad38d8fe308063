/*
 * Checks that the menu providers put action entries into folders of an in-memory file system
 * through ActionFolderRegistry, and that those entries can be created, run and taken out again.
 * Most tests build their registry on a new memory file system root, so registrations never carry
 * over between tests. The toolbar test instead works on the default file system's root through the
 * ToolbarManager singleton, and it removes its toolbars at the end. The instances helper turns a
 * folder's data objects into the objects their instance cookies create, in the order the folder
 * lists them, and the order assertions depend on that.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JSeparator;

import org.junit.jupiter.api.Test;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/** The IDE menu providers register their entries in the menu folders, the entries run, and go again. */
class IdeMenuProviderTest {

	/**
	 * Creates each child's object through its InstanceCookie, in the order getChildren returns. A
	 * child without a cookie makes lookup return null, and the next call then fails with a
	 * NullPointerException.
	 */
	static List<Object> instances(DataFolder folder) throws Exception {
		List<Object> result = new ArrayList<Object>();
		for (DataObject d : folder.getChildren()) {
			result.add(d.getLookup().lookup(InstanceCookie.class).instanceCreate());
		}
		return result;
	}

	@Test
	void fileMenuRegistersRunsAndRemoves() throws Exception {
		// A new memory file system for this test keeps the File folder free of entries from other
		// tests.
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		FileMenuProvider provider = new FileMenuProvider();
		provider.addActions(registry);

		List<Object> entries = instances(registry.findFolder("File"));
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (Object o : entries) {
			classes.add(o.getClass());
		}
		// The exact class list fixes both the order and the separator positions. Counting from
		// zero gives cigx 0, cifq 1, separator 2, cifp 3 and cifo 4, which is why index 4 is cast
		// to cifo below.
		assertEquals(List.of(cigx.class, cifq.class, JSeparator.class, cifp.class, cifo.class, JSeparator.class,
				cifn.class, JSeparator.class, ciim.class, ciij.class, cift.class, ciig.class, cifm.class), classes);

		// Sets a new project on the shared workbench and opens one diagram in it, so the entry at
		// index 4 is enabled and has an open diagram to act on.
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		EditorTool d = new EditorTool("D1", "ClassDiagram");
		project.addDiagram(d);
		DiagramManager.getInstance().openDiagram(d);
		cifo closeAll = (cifo) entries.get(4);
		assertTrue(closeAll.isEnabled());
		// The event passed is null, so the action must not read its event.
		closeAll.actionPerformed(null);
		assertFalse(DiagramManager.getInstance().hasOpenDiagram());

		// Removal leaves the File folder in place but empty, because findFolder still returns it.
		// The Modeling installer instead deletes its folder.
		provider.removeActions(registry);
		assertEquals(0, registry.findFolder("File").getChildren().length);
	}

	@Test
	void editMenuRegistersItsSubmenu() throws Exception {
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		EditMenuProvider provider = new EditMenuProvider();
		provider.addActions(registry);
		List<Object> entries = instances(registry.findFolder("Edit"));
		// The Edit folder starts with a ciff entry followed by a separator.
		assertTrue(entries.get(0) instanceof ciff);
		assertTrue(entries.get(1) instanceof JSeparator);
		provider.removeActions(registry);
		assertEquals(0, registry.findFolder("Edit").getChildren().length);
	}

	@Test
	void modelingMenuInstallsAndUninstalls() throws Exception {
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		ModelingMenuInstaller installer = new ModelingMenuInstaller();
		installer.install(registry);
		List<Object> entries = instances(registry.findFolder("&Modeling"));
		assertTrue(entries.get(0) instanceof ModelingMenuTopItem);
		assertTrue(entries.get(2) instanceof ReportMenu);
		// These two entries are expected only when their edition flags are on, so the test holds
		// in either edition.
		assertTrue(entries.stream().anyMatch(e -> e instanceof ManageViewpointsAction) == EditionFeatures.manageViewpoints);
		assertTrue(entries.stream().anyMatch(e -> e instanceof InstantGeneratorMenu) == EditionFeatures.instantGenerator);
		installer.uninstall(registry);
		// Uninstalling deletes the folder itself, and findFolder returns null for a missing
		// folder.
		assertNull(registry.findFolder("&Modeling"));
		// Installing again after an uninstall must give the same number of entries as the first
		// install.
		installer.install(registry);
		assertEquals(entries.size(), instances(registry.findFolder("&Modeling")).size());
	}

	@Test
	void toolbarsAreCreatedOnceAndRemoved() throws Exception {
		ToolbarManager toolbars = ToolbarManager.getInstance();
		// The second call must add nothing: the Update toolbar still holds exactly 2 entries
		// afterwards.
		toolbars.createToolbars();
		toolbars.createToolbars();
		// This is the default file system's root, which is global state, so removeToolbars at the
		// end must delete both toolbar folders.
		FileObject root = Repository.getDefault().getDefaultFileSystem().getRoot();
		DataFolder update = DataFolder.findFolder(root.getFileObject("Toolbars/Acme Modeler Update"));
		assertEquals(2, update.getChildren().length);
		List<Object> newDiagram = instances(DataFolder.findFolder(root.getFileObject("Toolbars/Acme Modeler New Diagram")));
		// The first New Diagram entry is a cihw exactly when FeatureFlags.useCaseDiagramEnabled is
		// set.
		assertEquals(FeatureFlags.useCaseDiagramEnabled, newDiagram.get(0) instanceof cihw);
		toolbars.removeToolbars();
		assertNull(root.getFileObject("Toolbars/Acme Modeler Update"));
		assertNull(root.getFileObject("Toolbars/Acme Modeler New Diagram"));
	}

	@Test
	void createFolderPlacesTheMenu() {
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		// A position of -1 appends the folder. The later position 1 puts &Modeling second among
		// the four sibling folders, which the index and the count below check.
		registry.createFolder("File", -1);
		registry.createFolder("Edit", -1);
		registry.createFolder("View", -1);
		DataFolder modeling = registry.createFolder("&Modeling", 1);
		DataObject[] menus = modeling.getFolder().getChildren();
		assertEquals("&Modeling", menus[1].getName());
		assertEquals(4, menus.length);
	}
}
