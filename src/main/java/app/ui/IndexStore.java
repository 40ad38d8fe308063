package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes .modelIndices files: UTF-8 text, one line a model entry
 * ("E name path kind entryName") or a value ("V name path"), the fields tab separated and
 * URL-encoded.
 */
public class IndexStore {
	private static final IndexStore instance = new IndexStore();

	public static IndexStore getInstance() {
		return instance;
	}

	/**
	 * Reads an index file into the earlier contents of the same index (or new contents when there
	 * are none). The path names the index's folder and the source the file, for error messages.
	 */
	public IndexFile parse(InputStream in, IndexFile earlier, String path, String source) throws IOException {
		// Lines go into the earlier contents, so several files merge into one. A later line for a
		// name replaces the earlier one.
		IndexFile contents = earlier != null ? earlier : new IndexFile();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		int lineNumber = 0;
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			lineNumber++;
			if (line.length() == 0) {
				continue;
			}
			// A limit of -1 keeps trailing empty fields, so an entry whose last field is empty
			// still has five fields.
			String[] f = line.split("\t", -1);
			if ("E".equals(f[0]) && f.length == 5) {
				contents.putEntry(decode(f[1]), new IndexEntry(decode(f[2]), decode(f[3]), decode(f[4])));
			}
			else if ("V".equals(f[0]) && f.length == 3) {
				contents.setValue(decode(f[1]), decode(f[2]));
			}
			else {
				// Any other tag or field count ends the read. Lines already read stay in the
				// earlier contents.
				throw new IOException("Bad index line " + lineNumber + " in " + source + " (" + path + ")");
			}
		}
		return contents;
	}

	public void write(OutputStream out, IndexFile contents) throws IOException {
		StringBuilder text = new StringBuilder();
		for (String name : contents.getNames()) {
			IndexEntry e = contents.getEntry(name);
			text.append("E\t").append(encode(name)).append('\t').append(encode(e.path)).append('\t')
					.append(encode(e.kind)).append('\t').append(encode(e.name)).append('\n');
		}
		// Values are written after all entries, whatever order they were read in.
		for (String name : contents.getUnresolvedNames()) {
			text.append("V\t").append(encode(name)).append('\t').append(encode(contents.getValue(name))).append('\n');
		}
		out.write(text.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String encode(String s) {
		// URL encoding turns tabs and newlines into %09 and %0A, so a value cannot break the line
		// format. Null is written as an empty field and reads back as "", not null.
		return s == null ? "" : URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}
}
