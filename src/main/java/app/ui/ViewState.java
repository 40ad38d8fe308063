package app.ui;

/** A named view of the team project (a filter of its diagrams); index -1 is the unfiltered view. */
public class ViewState {
	private final String id;
	private final int index;

	public ViewState(String id, int index) {
		// Fixed once made. Index -1 stands for the unfiltered view.
		this.id = id;
		this.index = index;
	}

	public String getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}
}
