package app.ui;

import java.io.File;
import java.io.IOException;

import org.netbeans.api.project.Project;
import org.netbeans.spi.project.ProjectFactory;
import org.netbeans.spi.project.support.GenericSources;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * Does the IDE's part where no IDE runs: registers the plug-in's menus in a menu folder registry,
 * as NetBeans does when it loads the module, lists what each menu got, and runs the Java generator
 * on a NetBeans-style project (a folder with nbproject/ and src/) that the factory below lets
 * NetBeans' ProjectManager recognise (the IDE's masterfs and projectapi-nb modules on the class path
 * do the rest), then asks for an Eclipse project as Eclipse's actions do. Run:
 * java app.ui.IdeHostExample [project folder]
 */
public class IdeHostExample {

	public static void main(String[] args) throws Exception {
		// The menu folders live in an in-memory file system; nothing is written to disk.
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		new FileMenuProvider().addActions(registry);
		new EditMenuProvider().addActions(registry);
		new ModelingMenuInstaller().install(registry);
		// The modeling folder is named with its ampersand, as the installer registers it.
		for (String menu : new String[] { "File", "Edit", "&Modeling" }) {
			System.out.println(menu + ":");
			for (DataObject d : registry.findFolder(menu).getChildren()) {
				Object entry = d.getLookup().lookup(InstanceCookie.class).instanceCreate();
				// Actions print their name, menu items their text followed by " >", and any other
				// entry prints as ----.
				System.out.println("  " + (entry instanceof javax.swing.Action ? ((javax.swing.Action) entry).getValue(javax.swing.Action.NAME)
						: entry instanceof javax.swing.JMenuItem ? ((javax.swing.JMenuItem) entry).getText() + " >" : "----"));
			}
		}

		File dir = args.length > 0 ? new File(args[0]) : File.createTempFile("ideproject", "");
		// The temp file only reserves a unique name; deleting it lets a folder of that name be
		// made.
		dir.delete();
		new File(dir, "nbproject").mkdirs();
		new File(dir, "src").mkdirs();
		ModelContext2 project = new ModelContext2();
		ModelElement pkg = project.getDiagramContext().createNamedElement("Package", "shop");
		ModelElement cls = project.getDiagramContext().createElement("Class");
		cls.setName("Order");
		pkg.addChild(cls);
		project.save(new File(dir, "model.vpp"), null);
		// The generator works on the workbench's project, so the saved model is made current
		// first.
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		new GeneratorMenuItemAction("Java").actionPerformed(null);
		// Package shop becomes folder shop under src.
		System.out.println("Generated: " + new File(dir, "src/shop/Order.java").exists());

		// Eclipse's part: its workspace only runs inside Eclipse, so the prompt gets the names its
		// projects would have and the example shows the user's choice.
		org.eclipse.swt.widgets.Display display = new org.eclipse.swt.widgets.Display();
		ProjectSelector.getInstance().showProjectSelector(new String[] { dir.getName(), "other" });
		System.out.println("OK: " + ProjectSelector.getInstance().isOkPressed() + ", project: "
				+ ProjectSelector.getInstance().selectedProjectName);
		display.dispose();
	}

	/** The IDE's project type: a folder with nbproject/, whose Java sources are in src/. */
	public static class JavaProjectFactory implements ProjectFactory {

		public boolean isProject(FileObject dir) {
			// A folder counts as a project only when it has an nbproject child.
			return dir.getFileObject("nbproject") != null;
		}

		public Project loadProject(final FileObject dir, org.netbeans.spi.project.ProjectState state) throws IOException {
			// Any other folder gets null, the same rule isProject applies.
			if (!isProject(dir)) {
				return null;
			}
			return new Project() {
				final Lookup lookup = Lookups.fixed(new org.netbeans.api.project.Sources() {
					public org.netbeans.api.project.SourceGroup[] getSourceGroups(String type) {
						// Only the "java" type has a group, the src folder; every other type gets
						// an empty array.
						if (!"java".equals(type)) {
							return new org.netbeans.api.project.SourceGroup[0];
						}
						return new org.netbeans.api.project.SourceGroup[] {
								GenericSources.group(this_(), dir.getFileObject("src"), "src", "Sources", null, null) };
					}

					// No change events are ever fired, so listeners are not kept.
					public void addChangeListener(javax.swing.event.ChangeListener l) {
					}

					public void removeChangeListener(javax.swing.event.ChangeListener l) {
					}
				});

				// Inside the Sources class, this means the Sources object; this_() reaches the
				// enclosing Project.
				Project this_() {
					return this;
				}

				public FileObject getProjectDirectory() {
					return dir;
				}

				public Lookup getLookup() {
					return lookup;
				}
			};
		}

		/**
		 * The project keeps no state of its own, so there is nothing to save.
		 */
		public void saveProject(Project project) {
		}
	}
}
