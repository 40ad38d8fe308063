package app.ui;

/**
 * One state on the viewer's timeline: the state, its button and the mark the button shows.
 */
class TimelineItem {
	final StateRef state;
	final IconButton button;
	final AlternateIcon marker;

	TimelineItem(StateRef state, IconButton button, AlternateIcon marker) {
		this.state = state;
		this.button = button;
		this.marker = marker;
		// The button shows the marker, and the state's name as its tool tip.
		button.setIcon(marker);
		button.setToolTipText(state.getState());
	}
}
