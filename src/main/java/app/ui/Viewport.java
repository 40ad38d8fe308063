package app.ui;

/**
 * The flow of events a step editor shows, with its links.
 */
public class Viewport {
	/**
	 * One index per viewport, made with it and never replaced.
	 */
	private final LinkIndex links = new LinkIndex();

	public LinkIndex getLinkIndex() {
		return links;
	}
}
