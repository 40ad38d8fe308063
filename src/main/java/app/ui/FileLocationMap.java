/*
 * Stores each file entry's path relative to the base directory, keyed by the entry's key. getPath
 * returns null for a key that has never been stored.
 */
package app.ui;

import java.io.File;
import java.util.Hashtable;

class FileLocationMap implements FilePathResolver {
   private final ApplicationController project;
	private final String basePath;
   private Hashtable fileMap;
   
   FileLocationMap(ApplicationController owner, String path) {
      project = owner;
		basePath = path;
      fileMap = new Hashtable();
   }
   
   public String getPath(FileEntry file) {
      return (String)fileMap.get(file.getKey());
   }
   public void putPath(FileEntry file) {
      // A later put with the same key replaces the earlier path. Hashtable rejects null, so a null
      // key or path throws NullPointerException.
      fileMap.put(file.getKey(), 
         PathUtil.normalize(PathUtil.relativePath(file.getFile(),
				new File(basePath))));
   }
}
