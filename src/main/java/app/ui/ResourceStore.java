package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The files a project keeps beside its model, by path (for example a3/requirementMappings.xml):
 * in the folder NAME.resources next to the project file, or in a temporary folder while the
 * project has no file.
 */
public class ResourceStore {
	private final ModelContext2 project;
	private File temporary;

	public ResourceStore(ModelContext2 project) {
		this.project = project;
	}

	private File folder() {
		File file = project.getFile();
		if (file != null) {
			// getAbsoluteFile gives a bare file name a parent folder; e.g. /work/a.proj gives
			// /work/a.proj.resources.
			return new File(file.getAbsoluteFile().getParentFile(), file.getName() + ".resources");
		}
		// Made once and reused while the project has no file; once it has one, that file's folder
		// is used and the temporary one is left.
		if (temporary == null) {
			try {
				temporary = Files.createTempDirectory("project-resources").toFile();
			} catch (IOException e) {
				// Unchecked, so getResource and createResource declare no IOException.
				throw new IllegalStateException(e);
			}
		}
		return temporary;
	}

	/** The resource at the path, or null when there is none. */
	public StoredResource getResource(String path) {
		File file = new File(folder(), path);
		return file.isFile() ? new StoredResource(file) : null;
	}

	/** A new resource at the path; it exists once written. */
	public StoredResource createResource(String path) {
		return new StoredResource(new File(folder(), path));
	}
}
