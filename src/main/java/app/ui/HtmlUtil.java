package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the HTML of text blocks.
 */
public class HtmlUtil {
	/**
	 * Group 1 is everything between "<font" and ">", the attributes that ATTRIBUTE then reads.
	 */
	private static final Pattern FONT = Pattern.compile("<font([^>]*)>", Pattern.CASE_INSENSITIVE);
	/**
	 * Only double-quoted attributes match, so unquoted or single-quoted ones add nothing to the
	 * style.
	 */
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
	private static final Pattern BODY = Pattern.compile("<body([^>]*)>", Pattern.CASE_INSENSITIVE);
	/** Points of the HTML font sizes 1 to 7. */
	private static final int[] FONT_SIZES = {8, 10, 12, 14, 18, 24, 36};

	private HtmlUtil() {
	}

	/**
	 * The HTML with its formatting tags (font, b, i, u) written as CSS spans: <font face="Serif"
	 * color="#ff0000"> gives <span style="font-family: Serif; color: #ff0000">.
	 */
	public static String convertToCss(String html) {
		Matcher m = FONT.matcher(html);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			StringBuilder style = new StringBuilder();
			Matcher a = ATTRIBUTE.matcher(m.group(1));
			while (a.find()) {
				String name = a.group(1).toLowerCase();
				String value = a.group(2);
				if (name.equals("face")) {
					style.append("font-family: ").append(value).append("; ");
				} else if (name.equals("color")) {
					style.append("color: ").append(value).append("; ");
				} else if (name.equals("size")) {
					style.append("font-size: ").append(fontSize(value)).append("; ");
				}
			}
			// Attribute values may hold "$" or "\", which appendReplacement would read as group
			// references unless quoted. A font tag with no usable attributes gives style="".
			m.appendReplacement(out, Matcher.quoteReplacement("<span style=\"" + style.toString().trim() + "\">"));
		}
		m.appendTail(out);
		// Every closing tag becomes </span>, so the spans stay balanced only as far as the input
		// tags were. "<b>" cannot match "</b>", so the order of these replacements does not
		// matter.
		return out.toString().replaceAll("(?i)</font>|</b>|</i>|</u>", "</span>")
				.replaceAll("(?i)<b>", "<span style=\"font-weight: bold\">")
				.replaceAll("(?i)<i>", "<span style=\"font-style: italic\">")
				.replaceAll("(?i)<u>", "<span style=\"text-decoration: underline\">");
	}

	/** An HTML font size (1 to 7) in points; a size with a unit stays as it is. */
	private static String fontSize(String size) {
		// Only a single digit 1 to 7 is an HTML size: "3" gives FONT_SIZES[2], "12pt". A plain
		// number such as "12" gives "12pt", and "1.5em" stays as it is.
		if (size.matches("[1-7]")) {
			return FONT_SIZES[Integer.parseInt(size) - 1] + "pt";
		}
		return size.matches("\\d+") ? size + "pt" : size;
	}

	/** The HTML with its body in bold (primary format) and in italics (secondary format). */
	public static String applyFormat(String html, boolean primary, boolean secondary) {
		Matcher m = BODY.matcher(html);
		// The last closing body tag, found in any case.
		int end = html.toLowerCase().lastIndexOf("</body>");
		// Without a body tag, or with the closing tag before the opening one ends, the HTML comes
		// back unchanged.
		if (!m.find() || end < m.end()) {
			return html;
		}
		String open = (primary ? "<b>" : "") + (secondary ? "<i>" : "");
		// Closed in reverse order so the tags nest: <b><i>...</i></b>.
		String close = (secondary ? "</i>" : "") + (primary ? "</b>" : "");
		return html.substring(0, m.end()) + open + html.substring(m.end(), end) + close + html.substring(end);
	}
}
