/*
 * Each click on a state's button builds a new popup menu and shows it just under the button. Show
 * State, Play and Open Wireframe call through the editor or its owner, while the move and remove
 * items are enabled only when the owner's document is editable.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;

/**
 * A click on a state's button offers what can be done with the state: show it, open its
 * wireframe, move it before or after its neighbours, remove it from the step, or play the use
 * case's states.
 */
class ContextMenuListener implements ActionListener {
	final WireframeEditor owner;
	final TimelineItem item;
	final MetaModelElementList group;

	ContextMenuListener(WireframeEditor owner, TimelineItem item, MetaModelElementList group) {
		this.owner = owner;
		this.item = item;
		this.group = group;
	}

	public void actionPerformed(ActionEvent e) {
		Messages messages = Messages.getInstance();
		JPopupMenu menu = new JPopupMenu();
		menu.add(new AbstractAction(messages.translate("Show State")) {
			public void actionPerformed(ActionEvent ev) {
				owner.owner.openState(item.state, true);
			}
		});
		menu.add(new AbstractAction(messages.translate("Open Wireframe")) {
			public void actionPerformed(ActionEvent ev) {
				owner.openCurrentState();
			}
		});
		boolean editable = owner.owner.getDocument().isEditable();
		// Move Left and Move Right use the state's position in the group.
		int index = group.indexOfMetaModelElement(item.state);
		AbstractAction left = new AbstractAction(messages.translate("Move Left")) {
			public void actionPerformed(ActionEvent ev) {
				owner.reorderState(item.state, item.button, group, true);
			}
		};
		// Move Left is off at the first position. Move Right is off at the last: with 3 states,
		// index 2 fails 2 < 2.
		left.setEnabled(editable && index > 0);
		menu.add(left);
		AbstractAction right = new AbstractAction(messages.translate("Move Right")) {
			public void actionPerformed(ActionEvent ev) {
				owner.reorderState(item.state, item.button, group, false);
			}
		};
		right.setEnabled(editable && index < group.size() - 1);
		menu.add(right);
		AbstractAction remove = new AbstractAction(messages.translate("Remove State")) {
			public void actionPerformed(ActionEvent ev) {
				owner.removeState(owner.currentModel, item.state);
			}
		};
		remove.setEnabled(editable);
		menu.add(remove);
		menu.addSeparator();
		menu.add(new AbstractAction(messages.translate("Play")) {
			public void actionPerformed(ActionEvent ev) {
				owner.owner.play();
			}
		});
		// A y offset of the button's height puts the menu's top edge at the button's bottom.
		menu.show(item.button, 0, item.button.getHeight());
	}
}
