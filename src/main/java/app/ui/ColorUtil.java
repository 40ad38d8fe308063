package app.ui;

import java.awt.Color;

/**
 * Colour helpers shared by the renderers and panels.
 */
public class ColorUtil {

	/**
	 * Returns black for a light colour and white for a dark one, judged by the colour's perceived
	 * brightness.
	 */
	public static Color contrastColor(Color color) {
		// The weights sum to 1000, so brightness runs 0 to 255. Pure red gives 255*299/1000 = 76,
		// so white; mid grey (128,128,128) gives 128, so black.
		int brightness = (color.getRed() * 299 + color.getGreen() * 587 + color.getBlue() * 114) / 1000;
		return brightness >= 128 ? Color.BLACK : Color.WHITE;
	}

	/** Kinds of colours written in text: a colour name, or a code such as #ff8800. */
	public static final int NAMED = 1;
	public static final int CODE = 2;

	/**
	 * The \b rejects longer runs: "#ff88001" and "#ff8800g" do not match, but "#ff8800;" does.
	 */
	private static final java.util.regex.Pattern COLOR_CODE = java.util.regex.Pattern.compile("#[0-9a-fA-F]{6}\\b");

	/** The colour codes (#rrggbb) written in the text, in order; none for null. */
	public static ColorMatch[] findColors(String text) {
		java.util.List<ColorMatch> found = new java.util.ArrayList<ColorMatch>();
		if (text != null) {
			java.util.regex.Matcher m = COLOR_CODE.matcher(text);
			while (m.find()) {
				// m.end() is exclusive, so one is taken off: "a #ff8800" gives start 2, end 8.
				found.add(new ColorMatch(m.start(), m.end() - 1, m.group(), false, true));
			}
		}
		return found.toArray(new ColorMatch[found.size()]);
	}

	/**
	 * The swatch of a colour found in a text: its text, a square icon of the colour (of the size,
	 * 12 pixels by default, with the border colour, grey by default) and a file name for it.
	 */
	public static ColorSample createSample(ColorMatch match, int kind, java.awt.Dimension size, ProjectSettings settings,
			Color border, String name) {
		Color color;
		try {
			// Any kind but CODE is read by the Swing StyleSheet, which gives null for a name it
			// does not know. No sample is made then.
			color = kind == CODE ? parseColor(match.text) : new javax.swing.text.html.StyleSheet().stringToColor(match.text);
		} catch (NumberFormatException e) {
			return null;
		}
		if (color == null) {
			return null;
		}
		// A null size gives 12 by 12.
		int w = size == null ? 12 : size.width;
		int h = size == null ? 12 : size.height;
		Color edge = border == null ? Color.GRAY : border;
		javax.swing.Icon icon = new javax.swing.Icon() {
			public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
				g.setColor(color);
				g.fillRect(x, y, w, h);
				g.setColor(edge);
				// drawRect covers width + 1 pixels, so w - 1 keeps the border inside the w by h
				// square.
				g.drawRect(x, y, w - 1, h - 1);
			}

			public int getIconWidth() {
				return w;
			}

			public int getIconHeight() {
				return h;
			}
		};
		// toHex is lower case, so "#FF8800" also gives "color_ff8800".
		return new ColorSample(match.text, icon, name == null ? "color_" + toHex(color).substring(1) : name);
	}

	/** The colour as "#rrggbb". */
	public static String toHex(Color color) {
		// Two lower-case digits a channel; alpha is dropped.
		return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
	}

	/** Reads "#rrggbb" (or "rrggbb"); a text that is no colour throws NumberFormatException. */
	public static Color parseColor(String text) {
		String hex = text.trim();
		if (hex.startsWith("#")) {
			hex = hex.substring(1);
		}
		// Short forms such as "#fff" are rejected.
		if (hex.length() != 6) {
			throw new NumberFormatException("Not a colour: " + text);
		}
		// Color(int) ignores the top byte, so the colour is opaque.
		return new Color(Integer.parseInt(hex, 16));
	}

	/**
	 * A note line as HTML: plain text (html not set) has its special characters escaped and the
	 * names of the use case's model elements in quotes shown in blue.
	 */
	public static String formatText(String text, ModelElement owner, ModelContext3 model, boolean html) {
		// Null comes back as null, and HTML text unchanged.
		if (text == null || html) {
			return text;
		}
		// & goes first, so the & of the entities added after it is not escaped again. Quotes are
		// left as they are, which the name search relies on.
		String result = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		for (java.util.Iterator<ModelElement> it = model.elementIterator(); it.hasNext();) {
			String name = it.next().getName();
			// Every element in the model is checked against the escaped text. A name holding &, <
			// or > never matches, and a matched name loses its quotes.
			if (name != null && name.length() > 0 && result.contains("\"" + name + "\"")) {
				result = result.replace("\"" + name + "\"", "<span style=\"color: blue;\">" + name + "</span>");
			}
		}
		return result;
	}
}
