package app.ui;

/**
 * What the numbering part of a document holds besides its lists: whether the heading numbering
 * bound to the RHMHeading styles is written.
 */
public class NumberingConfig {

	/**
	 * This is false until it is set.
	 */
	private boolean rhmHeadings;

	public boolean hasRhmHeadings() {
		return rhmHeadings;
	}

	public void setRhmHeadings(boolean rhmHeadings) {
		this.rhmHeadings = rhmHeadings;
	}
}
