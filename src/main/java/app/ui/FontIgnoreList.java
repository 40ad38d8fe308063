package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The font names listed in ignorefonts.txt, one a line, which the program leaves out of its font
 * lists.
 */
public class FontIgnoreList {

	/**
	 * Keeps insertion order; a name listed twice is kept once.
	 */
	private static final Set<String> names = new LinkedHashSet<String>();

	/**
	 * Replaces the list with the names in the file; empty lines are skipped. A missing file leaves
	 * the list empty.
	 */
	public static synchronized void load(File file) {
		// Cleared first: a missing file leaves the list empty, and a read error keeps only the
		// lines read before it.
		names.clear();
		if (!file.exists()) {
			return;
		}
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					line = line.trim();
					if (line.length() > 0) {
						names.add(line);
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A read error is logged, not thrown to the caller.
			ErrorLog.log(e);
		}
	}
}
