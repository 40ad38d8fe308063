package app.ui;

/**
 * An actor.
 */
public class Actor extends ModelElement {
	public Actor(ViewElementSource source) {
		super(source);
	}

	/** Whether links to the actor may change while it is locked: an actor is locked when its "locked" flag is set. */
	public boolean isAllowModifyForLocked() {
		// Negated: true exactly when the "locked" property reads as false.
		return !getModelPropertyAsBoolean("locked");
	}
}
