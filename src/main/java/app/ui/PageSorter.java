package app.ui;

import java.util.Comparator;

/**
 * The model of a page layout: it orders the pages along the layout's direction.
 */
public interface PageSorter {
	/**
	 * Orders pages across when horizontal is true, and down when it is false.
	 */
	Comparator comparator(boolean horizontal);
}
