package app.ui;

/** A project file that an open project refers to: its name and path. */
public class DependentProject {

	/**
	 * Set once at construction and read within the package.
	 */
	final String name;
	final String path;

	DependentProject(String name, String path) {
		this.name = name;
		this.path = path;
	}
}
