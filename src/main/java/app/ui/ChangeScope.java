package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions that bring a view up to date after one undoable change is undone or redone.
 */
public class ChangeScope {
	private final List<ChangeAction> actions = new ArrayList<ChangeAction>();

	public void addAction(ChangeAction action) {
		actions.add(action);
	}

	void fire(boolean undone) {
		// A copy, so an action may add actions while firing; those run only the next time.
		for (ChangeAction action : new ArrayList<ChangeAction>(actions)) {
			action.run(undone);
		}
	}
}
