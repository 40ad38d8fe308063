/*
 * Predicate over a file and a name string, shaped like java.io.FilenameFilter.
 */
package app.ui;

import java.io.File;

public interface FileNameFilter {
   boolean accept(File f, String name);
}
