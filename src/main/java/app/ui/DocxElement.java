package app.ui;

/**
 * A piece of a Word (WordprocessingML) document: content such as a run, a paragraph or a table,
 * or a paragraph or run property. Properties tell their place in w:pPr or w:rPr by order().
 */
public abstract class DocxElement {

	/** Appends the element's XML. */
	public abstract void write(StringBuilder xml);

	/** A property's position in its properties element (the schema's order); 0 for content. */
	int order() {
		return 0;
	}

	/** Whether the property belongs to w:pPr rather than w:rPr. */
	boolean isParagraphProperty() {
		return false;
	}

	/** The text with XML's special characters escaped and the characters XML can't hold dropped. */
	static String escape(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/** The CSS colour (a name or #rrggbb) as WordprocessingML's RRGGBB, or null. */
	static String toWordColor(String color) {
		if (color == null) {
			return null;
		}
		String c = color.trim();
		if (c.matches("#?[0-9a-fA-F]{6}")) {
			return c.replace("#", "").toUpperCase();
		}
		java.awt.Color parsed = new javax.swing.text.html.StyleSheet().stringToColor(c);
		return parsed == null ? null : ColorUtil.toHex(parsed).substring(1).toUpperCase();
	}
}
