package app.ui;

/**
 * Marks a state whose image changed, so the viewer draws it again when it is shown.
 */
class ImageLoadListener implements ImageCacheListener {
	final WireframeEditor owner;

	ImageLoadListener(WireframeEditor owner) {
		this.owner = owner;
	}

	public void imageChanged(ImageKey key) {
		// The id recorded is that of the key the redraw was asked with.
		owner.removedIds.add(key.getStateId());
	}
}
