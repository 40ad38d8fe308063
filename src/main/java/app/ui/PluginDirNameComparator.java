package app.ui;

import java.io.File;
import java.math.BigInteger;
import java.util.Comparator;

/**
 * Orders plugin directories such as "name_11.1.0.20140505" by name, then by version, comparing
 * the dot-separated version parts as numbers where both are numbers; so the newest version of a
 * plugin sorts last.
 */
public class PluginDirNameComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		// Lower-cased first, so letter case never decides the order.
		String name1 = ((File) o1).getName().toLowerCase();
		String name2 = ((File) o2).getName().toLowerCase();
		int sep1 = name1.indexOf('_');
		int sep2 = name2.indexOf('_');
		// The id is the text before the first '_', and any later '_' belongs to the version.
		String id1 = sep1 < 0 ? name1 : name1.substring(0, sep1);
		String id2 = sep2 < 0 ? name2 : name2.substring(0, sep2);
		int result = id1.compareTo(id2);
		if (result != 0) {
			return result;
		}
		// A directory without a version sorts before any versioned one.
		String[] parts1 = sep1 < 0 ? new String[0] : name1.substring(sep1 + 1).split("\\.");
		String[] parts2 = sep2 < 0 ? new String[0] : name2.substring(sep2 + 1).split("\\.");
		for (int i = 0; i < parts1.length && i < parts2.length; i++) {
			result = compareParts(parts1[i], parts2[i]);
			if (result != 0) {
				return result;
			}
		}
		// When the shared parts are equal, fewer parts sort first, so 1.0 comes before 1.0.1.
		return parts1.length - parts2.length;
	}

	private static int compareParts(String part1, String part2) {
		if (part1.matches("\\d+") && part2.matches("\\d+")) {
			// BigInteger, so long numeric parts cannot overflow, and 10 sorts after 9, unlike text
			// order.
			return new BigInteger(part1).compareTo(new BigInteger(part2));
		}
		// A part that is not numeric on both sides compares as text, so "rc" comes before "v".
		return part1.compareTo(part2);
	}
}
