package app.ui;

/**
 * After a state's removal is undone the state is selected again; after it is redone, none is.
 */
class ValueChangeListener implements ToggleListener {
	final WireframeEditor owner;
	final StateRef state;

	ValueChangeListener(WireframeEditor owner, StateRef state) {
		this.owner = owner;
		this.state = state;
	}

	public void toggled(boolean undone) {
		// true reselects the removed state; null clears the selection.
		owner.owner.selectState(undone ? state : null);
	}
}
