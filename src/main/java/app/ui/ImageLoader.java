package app.ui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/** Loads images from addresses in the background, once per key; the callback gets each. */
public final class ImageLoader {
	private static final Map<String, BufferedImage> cache = new ConcurrentHashMap<String, BufferedImage>();
	/**
	 * One daemon thread: loads run one at a time in order, and they do not keep the program alive.
	 */
	private static final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Image loader");
		thread.setDaemon(true);
		return thread;
	});

	private ImageLoader() {
	}

	/** Starts loading the image at the address (nothing without one); a malformed address throws. */
	public static void load(String url, String key, ImageCallback callback) throws IOException {
		if (url == null) {
			return;
		}
		URL address;
		try {
			address = new URL(url);
		} catch (MalformedURLException e) {
			throw new IOException("Not an image address: " + url, e);
		}
		// Without a key, the address is the key. A key already cached returns its first image
		// whatever the address.
		String cacheKey = key != null ? key : url;
		worker.execute(() -> {
			try {
				// All loads run on the one worker, so a key queued twice is read from its address
				// only once.
				BufferedImage image = cache.get(cacheKey);
				if (image == null) {
					image = ImageIO.read(address);
					// ImageIO.read returns null when no reader knows the format.
					if (image == null) {
						throw new IOException("Not an image: " + url);
					}
					cache.put(cacheKey, image);
				}
				// adjustIcon runs on the worker thread, off the event thread.
				ImageIcon icon = callback.adjustIcon(new ImageIcon(image));
				SwingUtilities.invokeLater(() -> callback.iconLoaded(icon));
			} catch (IOException e) {
				// A failed load is logged, and the callback is never called.
				ErrorLog.log(e);
			}
		});
	}
}
