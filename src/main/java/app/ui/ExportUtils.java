package app.ui;

/**
 * Helpers of the document writers.
 */
public class ExportUtils {

	/** The header cells of a table: the headers in the user's language. */
	public static String[] toHeaderCells(String[] headers) {
		String[] cells = new String[headers.length];
		for (int i = 0; i < headers.length; i++) {
			// A null header gives an empty cell instead of a translation.
			cells[i] = headers[i] == null ? "" : Messages.getInstance().translate(headers[i]);
		}
		return cells;
	}
}
