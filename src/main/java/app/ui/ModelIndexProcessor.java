/*
 * Rewrites .modelIndices files while a project loads. Each file is parsed through IndexStore. Its
 * entry paths and unresolved values are then re-resolved against ModelFileRegistry, relative to
 * the file's folder. The result is written to the folder's resolved location. start must run
 * before process, because it creates the cache that process reads and fills, and finish empties
 * that cache. createResult and load produce no result, so all the work happens in process.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Model index file processor.
 * The implementation looks for .modelIndices files and delegates handling
 * of the file to the IndexStore.
 * Basically, the class is responsible to resolve/normalize paths and writing
 * out the resulting .modelIndices file.
 */
public class ModelIndexProcessor implements ModelLoader<Void> {
	/**
	 * Created lazily on the first getInstance call.
	 */
	private static ModelIndexProcessor instance;
	
	public static ModelIndexProcessor getInstance() {
		if (instance == null) {
			instance = new ModelIndexProcessor();
		}
		return instance;
	}
	
	private ModelIndexProcessor() {
	}
	
	/**
	 * Accepts only files, not directories, whose path ends with .modelIndices.
	 */
	public boolean accepts(ResourceProvider resourceProvider, ResourceId resourceId) {
		return !resourceId.isDirectory() && resourceId.getPath().endsWith(".modelIndices");
	}
	
	/**
	 * Holds parsed index contents keyed by folder path. When the same folder is processed again,
	 * its cached entry is handed to parse as the previous contents.
	 */
	private Map indexCache;	
	
	public void start(ProjectModel project) {
		//Initialize indexCache
		indexCache = new HashMap(20000);
	}
	
	public void finish(ProjectModel project) {
		indexCache.clear();
	}
	
	public Void createResult(ResourceProvider resourceProvider, ResourceId resourceId) {
		return null; 
	}
	
	public void process(ResourceProvider resourceProvider, ResourceId resourceId, ResourceSink resourceSink, Void result, ProgressMonitor progressMonitor) throws Exception {
		InputStream in = resourceProvider.open(resourceId);
		try {
			// The index's folder: entry paths are relative to it and the index is written to its resolved form.
			String path = PathUtil.normalize(PathUtil.getParent(resourceId.getPath()));
			String modelPath = PathUtil.normalize(path);
			IndexFile contents = IndexStore.getInstance().parse(in, (IndexFile)indexCache.get(modelPath), path, path);
			indexCache.put(path, contents);
			
			// Changes are gathered in three maps keyed by entry and applied afterwards, so
			// contents stays unchanged while its names are walked.
			Map newPaths = new HashMap(30);
			Map newNames = new HashMap(30);
			Map oldNames = new HashMap(30);
			String names[] = contents.getNames();
			for (int i = 0; i < names.length; i++) {
				String absName = names[i];
				IndexEntry entry = contents.getEntry(absName);
				
				String resolvedPath = resolveRelativeName(path, entry.path);
				// Entries whose path the registry cannot resolve are left as they are.
				if (resolvedPath != null) {
					newPaths.put(entry, resolvedPath);
					String name = ModelFileRegistry.getInstance().getEntryName(path + "/" + entry.path);
					newNames.put(entry, name);
					oldNames.put(entry,  absName);
				}
			}
			
			for (Iterator i = newPaths.keySet().iterator(); i.hasNext(); ) {
				IndexEntry entry = (IndexEntry)i.next();
				
				String absName = (String)oldNames.get(entry);
				contents.removeEntry(absName);
				
				String path0 = (String)newPaths.get(entry);
				String name = (String)newNames.get(entry);
				// Without a registered name, the resolved path minus its last four characters
				// serves as the name.
				if (name == null || name.trim().length() == 0) {
					name = path0.substring(0, path0.length() - 4);
				}
				// The entry is put back under its old name, with the resolved path and the same
				// kind.
				contents.putEntry(absName, new IndexEntry(path0, entry.kind, name));
			}
			
			// Unresolved names keep a path as their value. Any value that now resolves is replaced
			// with the new relative path.
			String names2[] = contents.getUnresolvedNames();
			for (int i = 0; i < names2.length; i++) {
				String path0 = contents.getValue(names2[i]);
				String newPath = resolveRelativeName(path, path0);
				if (newPath != null) {
					contents.removeValue(names2[i]);
					contents.setValue(names2[i], newPath);						
				}
			}
			// Output goes to the folder's resolved path when the registry knows one, and otherwise
			// to the original folder.
			String destPath = ModelFileRegistry.getInstance().getResolvedPath(path);
			if (destPath == null) {
				destPath = path;
			}
			
			//write out the result
			ResourceId destResource = new ResourceId(destPath + "/.modelIndices");
			resourceSink.create(destResource);
			IndexStore.getInstance().write(resourceSink, contents);
			resourceSink.flush();

		} finally {
			// The input is closed even when parsing or writing throws.
			in.close();
		}
	}

	/**
	 * Asks the registry for the real form of root/path, skips its leading segments that belong to
	 * root, and joins the rest. It returns null when the path cannot be resolved. Example: root
	 * p/q and path m/x.txt give p/q/m/x.txt. Four segments minus two gives rootLength 2, so a
	 * resolved P/Q/M/x.txt yields M/x.txt.
	 */
	private static String resolveRelativeName(String root, String path) throws IOException {
		String fullPath = root + "/" + path;
		String actualPath = ModelFileRegistry.getInstance().getResolvedPath(fullPath);
		//Return null if the fullPath wasn't resolved properly
		if (actualPath == null) {
			return null;
		}
		
		String relPath = path;
		String fullPathSplit[] = fullPath.split("/");
		String actualPathSplit[] = actualPath.split("/");
		
		int rootLength = fullPathSplit.length - relPath.split("/").length;
				
		StringBuffer newPath = new StringBuffer();
		for (int i = rootLength; i < actualPathSplit.length; i++) {
			if (i > rootLength) {
				newPath.append("/");
			}
			
			newPath.append(actualPathSplit[i]);
		}
		
		return newPath.toString();
	}
	
	/**
	 * Returns the value of createResult, which is null.
	 */
	public Object load(ResourceProvider resourceProvider, ResourceId resourceId) throws Exception {
		return createResult(resourceProvider, resourceId);
	}
}
