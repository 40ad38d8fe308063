package app.ui;

import java.util.Comparator;

/**
 * Orders the ranges of a text by where they start, for the converter that writes them.
 */
public class TextRangeComparator implements Comparator<TextRange> {

	private final HtmlToDocxConverter converter;

	public TextRangeComparator(HtmlToDocxConverter converter) {
		this.converter = converter;
	}

	public int compare(TextRange a, TextRange b) {
		// Integer.compare avoids the overflow that subtracting two starts could give; ranges with
		// the same start compare equal.
		return Integer.compare(a.start, b.start);
	}
}
