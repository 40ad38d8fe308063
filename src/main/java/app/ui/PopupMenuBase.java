package app.ui;

import java.awt.Component;
import java.util.Collection;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A popup menu with an optional header line and header items (such as a select-all item) above
 * the items a subclass adds; it listens to its own showing and hiding.
 */
public abstract class PopupMenuBase extends JPopupMenu implements PopupMenuListener {
	protected final Object[] headerItems;
	protected Component headerComponent;

	public PopupMenuBase(String header, Object[] headerItems) {
		// Set before addSelectAllItem, so an override can read it.
		this.headerItems = headerItems;
		// The header label is added first, so it sits above the header items.
		if (header != null) {
			headerComponent = new JLabel(header);
			add(headerComponent);
		}
		// Called from the constructor, so a subclass override runs before that subclass's own
		// fields are set and can rely only on headerItems and headerComponent.
		addSelectAllItem();
		// The menu listens to itself; the three handlers do nothing unless they are overridden.
		addPopupMenuListener(this);
	}

	/** Adds the header items; a plain popup has none of its own. */
	protected void addSelectAllItem() {
	}

	/** The items the subclass added. */
	protected abstract Collection getMenuItems();

	/** The scroll pane the component is placed in, or null. */
	protected JScrollPane getScrollPaneFor(Component component) {
		// By default there is no scroll pane.
		return null;
	}

	/** Whether the menu draws in the platform's own style (the look and feel's, not a custom one). */
	protected boolean usesNativeStyle() {
		return javax.swing.UIManager.getLookAndFeel().isNativeLookAndFeel();
	}

	protected void applyItemUI(JCheckBoxMenuItem item, ToggleMenuItemUI ui) {
		item.setUI(ui);
	}

	protected JMenuItem createMenuItem(String text) {
		return new JMenuItem(text);
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
