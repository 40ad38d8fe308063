package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The target combo of the use case list: scopes the list to all use cases (1), to a model root the
 * user picks (2), or to the model root chosen before. A choice made in its popup takes effect.
 */
class TargetComboModel extends JComboBox {
	final TaskListPanel panel;

	TargetComboModel(TaskListPanel panel, Object[] items) {
		super(items);
		this.panel = panel;
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			}

			// The choice takes effect when the popup closes, so moving through entries while it is
			// open scopes nothing.
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				choose(getSelectedItem());
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}

	/** Scopes the list by the entry chosen. */
	void choose(Object item) {
		String key = panel.getStoredKey();
		if (Integer.valueOf(1).equals(item)) {
			// Clears only when a scope is stored; choosing all use cases again changes nothing.
			if (key != null) {
				panel.clearTarget();
			}
		} else if (Integer.valueOf(2).equals(item)) {
			ModelElement root = pickRoot();
			if (root != null) {
				panel.addTarget(root, root.getId());
			} else {
				// With no root picked, the entry of the previous scope is selected again so the
				// combo does not stay on the chooser entry.
				restore(key);
			}
		} else if (item instanceof ModelElement && !((ModelElement) item).getId().equals(key)) {
			// A root entry takes effect only when it differs from the stored scope.
			panel.addTarget((ModelElement) item, ((ModelElement) item).getId());
		}
	}

	/** Selects the entry of the stored scope again. */
	private void restore(String key) {
		for (int i = 0; i < getItemCount(); i++) {
			Object item = getItemAt(i);
			if (key == null ? Integer.valueOf(1).equals(item) : item instanceof ModelElement && key.equals(((ModelElement) item).getId())) {
				setSelectedIndex(i);
			}
		}
	}

	/** Asks for one of the project's root models or packages. */
	private ModelElement pickRoot() {
		List<ModelElement> roots = new ArrayList<ModelElement>();
		for (ModelElement element : panel.registry.getRootElements()) {
			// Only roots with children are offered, and the task list's own root is left out.
			if (element.getChildren().length > 0 && !"TaskList".equals(element.getModelType())) {
				roots.add(element);
			}
		}
		if (roots.isEmpty()) {
			JOptionPane.showMessageDialog(panel, Messages.getInstance().translate("The project has no model that holds use cases."));
			return null;
		}
		// Null when the user cancels the dialog.
		return (ModelElement) JOptionPane.showInputDialog(panel, Messages.getInstance().translate("Model root:"),
				Messages.getInstance().translate("Select Model Root"), JOptionPane.PLAIN_MESSAGE, null, roots.toArray(), roots.get(0));
	}
}
