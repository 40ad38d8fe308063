package app.ui;

/**
 * The titles a print preview shows: its own and that of its page options.
 */
public class PrintConfig {
	private final String title;
	private final String pageOptionsTitle;

	/**
	 * Both titles are kept as given. PrintPreviewPanel's second constructor reads them back.
	 */
	public PrintConfig(String title, String pageOptionsTitle) {
		this.title = title;
		this.pageOptionsTitle = pageOptionsTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getPageOptionsTitle() {
		return pageOptionsTitle;
	}
}
