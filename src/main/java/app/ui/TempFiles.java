/*
 * Creates a temporary .xml file with the given prefix, deleted when the JVM exits; an IOException
 * becomes an unchecked IllegalStateException that keeps the cause.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * Temporary files that hold request bodies.
 */
public class TempFiles {

	public static File create(String prefix) {
		try {
			File file = File.createTempFile(prefix, ".xml");
			file.deleteOnExit();
			return file;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot create a temporary file: " + e.getMessage(), e);
		}
	}
}
