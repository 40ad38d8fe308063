/*
 * Keeps an on/off state and an attached toggle button in step. A click sets the state from the
 * button when isAllowed permits, and update then makes the button show isOn again, so a refused
 * click undoes itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;

/**
 * A toolbar command that is on or off; the toggle button it is attached to shows its state.
 */
abstract class SelectionAction extends TaskAction {
	private AbstractButton button;

	SelectionAction(String name, Icon icon) {
		super(name, icon);
	}

	abstract boolean isOn();

	abstract void setOn(boolean on);

	void attach(AbstractButton button) {
		this.button = button;
		button.setSelected(isOn());
		button.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				update();
			}
		});
	}

	public void actionPerformed(ActionEvent e) {
		if (isAllowed()) {
			// Without an attached button, a click simply flips the state.
			setOn(button != null ? button.isSelected() : !isOn());
		}
		update();
	}

	protected void perform() {
		setOn(!isOn());
	}

	void update() {
		// setSelected fires the item listener, which calls update again; the states now match, so
		// the second call stops there.
		if (button != null && button.isSelected() != isOn()) {
			button.setSelected(isOn());
		}
	}
}
