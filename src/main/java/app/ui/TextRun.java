package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * A run of text (w:r). Line breaks become w:br where line breaks are kept (preformatted text, or
 * a break of its own); elsewhere a closing line end is dropped and others read as spaces.
 */
public class TextRun extends DocxElement {

	private final String text;
	private String space;
	private boolean lineBreaks;

	public TextRun(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setSpace(String space) {
		this.space = space;
	}

	public void setLineBreaks(boolean lineBreaks) {
		this.lineBreaks = lineBreaks;
	}

	public void write(StringBuilder xml) {
		write(xml, null, Collections.<DocxElement>emptyList());
	}

	void write(StringBuilder xml, List<DocxElement> own, List<DocxElement> inherited) {
		String t = text.replace("\r", "");
		if (!lineBreaks) {
			// Without kept breaks, one closing newline is dropped and any others become spaces:
			// "a\nb\n" is written as "a b".
			if (t.endsWith("\n")) {
				t = t.substring(0, t.length() - 1);
			}
			t = t.replace('\n', ' ');
		}
		if (t.length() == 0 && !lineBreaks) {
			return;
		}
		xml.append("<w:r>");
		RunContainer.writeRunProperties(xml, own, inherited);
		// The -1 keeps trailing empty parts, so "a\n" writes a w:t and then a w:br.
		String[] lines = t.split("\n", -1);
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) {
				xml.append("<w:br/>");
			}
			if (lines[i].length() > 0) {
				xml.append("<w:t");
				// Leading or trailing spaces are marked preserve, because XML readers may
				// otherwise drop them.
				if ("preserve".equals(space) || !lines[i].equals(lines[i].trim())) {
					xml.append(" xml:space=\"preserve\"");
				}
				xml.append(">").append(escape(lines[i])).append("</w:t>");
			}
		}
		xml.append("</w:r>");
	}
}
