package app.ui;

/**
 * The item a layout's pages are placed in, one after the other across (horizontal) or down.
 */
public class PageContainer extends ContainerItem {
	/**
	 * Fixed at construction: true lays pages out across, false lays them down.
	 */
	private final boolean horizontal;

	public PageContainer(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public boolean isHorizontal() {
		return horizontal;
	}
}
