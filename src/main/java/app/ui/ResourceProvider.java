package app.ui;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources of a project (model, .project and index files) by path, in the order they were
 * added, read as streams.
 */
public class ResourceProvider {
	private final Map<ResourceId, byte[]> resources = new LinkedHashMap<ResourceId, byte[]>();

	/**
	 * A path put twice keeps its first position but takes the new content.
	 */
	public void put(String path, byte[] content) {
		resources.put(new ResourceId(path), content);
	}

	public List<ResourceId> getResources() {
		// A copy of the keys, in insertion order.
		return new ArrayList<ResourceId>(resources.keySet());
	}

	public InputStream openStream(ResourceId resourceId) throws FileNotFoundException {
		// An unknown path throws FileNotFoundException instead of returning null; each call gives
		// a fresh stream.
		byte[] content = resources.get(resourceId);
		if (content == null) {
			throw new FileNotFoundException(resourceId.getPath());
		}
		return new ByteArrayInputStream(content);
	}

	public InputStream open(ResourceId resourceId) throws FileNotFoundException {
		return openStream(resourceId);
	}
}
