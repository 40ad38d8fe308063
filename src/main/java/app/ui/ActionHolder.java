/*
 * Declares adding, removing and listing a holder's actions.
 */
package app.ui;

public interface ActionHolder {
	void addAction(Action action);

	void removeAction(Action action);

	Action[] getActions();
}
