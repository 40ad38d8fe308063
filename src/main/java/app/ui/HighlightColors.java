/*
 * Picks the highlight colour name nearest to an RGB colour, using squared distance over a table of
 * sixteen named colours.
 */
package app.ui;

/**
 * Word's text highlight colours: the one nearest to a colour.
 */
public class HighlightColors {

	private static final String[] NAMES = { "black", "blue", "cyan", "green", "magenta", "red", "yellow", "white", "darkBlue",
			"darkCyan", "darkGreen", "darkMagenta", "darkRed", "darkYellow", "darkGray", "lightGray" };
	/**
	 * RGB[i] is the colour named NAMES[i], so both arrays must keep the same order and length.
	 */
	private static final int[] RGB = { 0x000000, 0x0000FF, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0xFFFF00, 0xFFFFFF, 0x000080,
			0x008080, 0x008000, 0x800080, 0x800000, 0x808000, 0x808080, 0xC0C0C0 };

	public static String fromRgb(int r, int g, int b) {
		int best = 0;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < RGB.length; i++) {
			int dr = r - (RGB[i] >> 16 & 0xFF);
			int dg = g - (RGB[i] >> 8 & 0xFF);
			int db = b - (RGB[i] & 0xFF);
			// For (200, 10, 10), red gives 55²+10²+10² = 3225 and darkRed gives 5384, so red wins.
			// Strict less-than keeps the earlier entry on ties.
			long d = (long) dr * dr + (long) dg * dg + (long) db * db;
			if (d < bestDistance) {
				bestDistance = d;
				best = i;
			}
		}
		return NAMES[best];
	}
}
