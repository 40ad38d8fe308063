package app.ui;

/**
 * Moves a state's button back when its move is undone, and again when it is redone.
 */
class StateReorderListener implements ToggleListener {
	final WireframeEditor owner;
	final IconButton button;
	final boolean previous;
	final MetaModelElementList group;

	StateReorderListener(WireframeEditor owner, IconButton button, boolean previous, MetaModelElementList group) {
		this.owner = owner;
		this.button = button;
		this.previous = previous;
		this.group = group;
	}

	public void toggled(boolean undone) {
		// Undo moves the button the opposite way to the original move, and redo repeats that move.
		owner.reorderComponent(button, undone ? !previous : previous, group);
	}
}
