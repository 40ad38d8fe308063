package app.ui;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The images of wireframe states, drawn once and drawn again when their diagram's shapes change;
 * with each image, where the state lies in it.
 */
public class ImageCache {
	private static final ImageCache instance = new ImageCache();

	private final Map<ImageKey, Entry> entries = new HashMap<ImageKey, Entry>();
	private final List<ImageCacheListener> listeners = new ArrayList<ImageCacheListener>();

	public static ImageCache getInstance() {
		return instance;
	}

	public void addListener(ImageCacheListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ImageCacheListener listener) {
		listeners.remove(listener);
	}

	public Image getImage(ImageKey key) {
		Entry entry = entry(key);
		return entry == null ? null : entry.image;
	}

	/** Where the state lies in its image; null when the image is not drawn and load is not set. */
	public Highlight getHighlight(ImageKey key, boolean load) {
		// Without load, the stored entry is returned even if its diagram has changed since, and
		// nothing is drawn.
		Entry entry = load ? entry(key) : entries.get(key);
		return entry == null ? null : entry.highlight;
	}

	/**
	 * Synchronized, so only one image is drawn at a time. Listeners are told while the lock is
	 * held.
	 */
	private synchronized Entry entry(ImageKey key) {
		if (key == null || key.getDiagram() == null) {
			return null;
		}
		// The signature is rebuilt from every shape on each lookup.
		String signature = signature(key.getDiagram());
		Entry entry = entries.get(key);
		// A stored image is reused only while its diagram's signature is unchanged.
		if (entry != null && entry.signature.equals(signature)) {
			return entry;
		}
		DiagramRenderView view = new DiagramRenderView();
		view.diagram = key.getDiagram();
		view.quality = 6;
		view.showLabels = true;
		view.bounds = new Rectangle();
		OverviewMode overview = new OverviewMode();
		// Overview mode is on only when the key names a state.
		overview.setEnabled(key.getState() != null);
		overview.setState(key.getState() == null ? null : new WireframeState(key.getState()));
		overview.setView(view);
		view.overviewMode = overview;
		Entry made = new Entry();
		made.image = key.getDiagram().getRenderer().render(view);
		made.highlight = overview.getHighlight();
		made.signature = signature;
		entries.put(key, made);
		// Listeners hear only of replaced images, never of a first drawing.
		if (entry != null) {
			// A copy, so a listener can remove itself while being told.
			for (ImageCacheListener l : new ArrayList<ImageCacheListener>(listeners)) {
				l.imageChanged(key);
			}
		}
		return made;
	}

	private static String signature(EditorTool diagram) {
		StringBuilder text = new StringBuilder();
		for (DiagramShape shape : diagram.getElements()) {
			// Each shape's id, bounds and state name count, so moving, resizing or restating any
			// shape redraws the image.
			text.append(shape.getId()).append(shape.getBounds()).append(WireframeState.getStateName(shape)).append(';');
		}
		return text.toString();
	}

	private static class Entry {
		Image image;
		Highlight highlight;
		String signature;
	}
}
