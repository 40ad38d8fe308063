package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes repackaged project resources as the entries of a ZIP archive: an entry is started with
 * putNextEntry (or create), written to and ended with closeEntry (or flush).
 */
public class ResourceSink extends OutputStream {
	private final ZipOutputStream out;
	private boolean inEntry;

	public ResourceSink(OutputStream out) {
		this.out = new ZipOutputStream(out);
	}

	public void putNextEntry(ResourceId resourceId) throws IOException {
		// Ends any open entry first, so callers may start entries back to back.
		closeEntry();
		out.putNextEntry(new ZipEntry(resourceId.getPath()));
		inEntry = true;
	}

	public void create(ResourceId resourceId) throws IOException {
		putNextEntry(resourceId);
	}

	public void closeEntry() throws IOException {
		// The flag makes this harmless when no entry is open, as flush and close both rely on.
		if (inEntry) {
			out.closeEntry();
			inEntry = false;
		}
	}

	public void write(int b) throws IOException {
		out.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	/** Ends the open entry. */
	public void flush() throws IOException {
		// Unlike a plain stream, flush ends the entry, so writing afterwards needs a new
		// putNextEntry first.
		closeEntry();
		out.flush();
	}

	public void close() throws IOException {
		closeEntry();
		out.close();
	}
}
