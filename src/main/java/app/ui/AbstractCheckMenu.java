/*
 * Builds a popup menu of check items, one per value, with an optional select-all item, a separator
 * and a Cancel item that becomes Apply once an item is toggled through its check area. Lists of
 * more than ten values go into a scrolling grid whose items report this menu as their parent, so
 * pointer tests and repaints route back here. The listener classes read the package fields
 * allItem, cancelItem, changed, itemValues and scrollPane, and call onApply or onCancel, which
 * subclasses supply. getSelectedValues turns the checked items back into values.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;

public abstract class AbstractCheckMenu extends PopupMenuBase {
	/**
	 * Maps each value item to its value; keys never include the select-all or Cancel items, which
	 * getScrollPaneFor relies on.
	 */
	Map itemValues = new HashMap();
	/**
	 * Value items in the order of the values array, so getSelectedValues returns values in that
	 * order.
	 */
	private Collection items = new ArrayList();
	/**
	 * Registered with the shared MenuSelectionManager only while a scrolled menu is showing.
	 */
	private ChangeListener popupListener;
	JScrollPane scrollPane;
	JMenuItem cancelItem;
	JCheckBoxMenuItem allItem;
	/**
	 * Set once an item is toggled through its check area; OkActionListener applies only when it is
	 * true.
	 */
	boolean changed = false;

	/**
	 * Called when the popup is canceled, or when Cancel is chosen without an applicable change;
	 * does nothing by default.
	 */
	protected void onCancel() {
	}

	@Override
	protected void processMouseWheelEvent(MouseWheelEvent mouseWheelEvent) {
		// Without a scroll pane the wheel event is left unconsumed and nothing scrolls; wheel
		// events are enabled only for long lists anyway.
		if (scrollPane != null) {
			JScrollBar sb = scrollPane.getVerticalScrollBar();
			// One wheel unit scrolls 30 pixels, the same as ItemGrid's unit increment.
			int scroll = mouseWheelEvent.getUnitsToScroll() * 30;
			sb.setValue(sb.getValue() + scroll);
			mouseWheelEvent.consume();
		}
	}

	public AbstractCheckMenu(Object[] values, Object[] selected, LabelIconProvider provider) {
		this(null, null, values, selected, provider);
	}

	public AbstractCheckMenu(String header, String title, Object[] values, Object[] selected, LabelIconProvider provider) {
		// A non-null title is handed to the base class as a one-element array; a null title passes
		// no header entries.
		super(header, title == null ? null : new Object[]{title});
		Container parent;
		// long lists are placed in a scroll pane
		if (values.length > 10) {
			enableEvents(AWTEvent.MOUSE_WHEEL_EVENT_MASK);
			ItemGrid itemPanel = new ItemGrid();
			itemPanel.setOpaque(false);
			parent = itemPanel;
			scrollPane = new JScrollPane(itemPanel);
			// The Mac native look gets no side padding; every other case keeps one pixel on each
			// side.
			if (PlatformCheck.isMac() && usesNativeStyle()) {
				scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			}
			else {
				scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 1));
			}
			scrollPane.setOpaque(false);
			scrollPane.getViewport().setOpaque(false);
			add(scrollPane);
		}
		else {
			parent = this;
		}
		for (int i = 0; i < values.length; i++) {
			JCheckBoxMenuItem item;
			Object value = values[i];
			// Grid items are CheckMenuItems plus a ReleaseListener that clicks the item and clears
			// the menu selection on release.
			if (scrollPane != null) {
				item = new CheckMenuItem(this, provider.getLabel(value), provider.getIcon(value));
				applyItemUI(item, new ToggleMenuItemUI());
				item.addMouseListener(new ReleaseListener(this, item));
			}
			else {
				item = createItem(provider.getLabel(value), provider.getIcon(value));
			}
			// Values are matched by identity (==), not equals, so selected must hold the very same
			// objects. With no selection given, the select-all item is checked instead, but only
			// if it already exists at this point.
			if (selected != null && selected.length > 0) {
				for (int j = 0; j < selected.length; j++) {
					if (value == selected[j]) {
						item.setSelected(true);
						break;
					}
				}
			}
			else if (allItem != null) {
				allItem.setSelected(true);
			}
			// Every value item shares the apply-or-toggle handling in ItemActionListener.
			item.addActionListener(new ItemActionListener(this));
			itemValues.put(item, value);
			items.add(item);
			parent.add(item);
		}
		if (scrollPane != null && PlatformCheck.isMac() && usesNativeStyle()) {
			setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
		}
		addSeparator();
		// Cancel is added last; moveBeforeCancel uses it to place the header, and
		// ItemActionListener relabels it Apply.
		add(cancelItem = createMenuItem(Messages.getInstance().getString("Cancel")));
		cancelItem.addActionListener(new OkActionListener(this));
	}

	protected abstract void onApply();

	/** Whether Apply may leave nothing selected; menus that allow it say so. */
	protected boolean allowEmpty() {
		return false;
	}

	@Override
	protected void addSelectAllItem() {
		// Without header entries no select-all item is made and allItem stays null, which the
		// listeners check for.
		if (headerItems != null && headerItems.length > 0) {
			allItem = createItem((String) headerItems[0], null);
			allItem.addActionListener(new AllActionListener(this));
			add(allItem);
		}
	}

	/**
	 * Moves the header component to just above Cancel. It is removed first so the index counts
	 * only the other components; if Cancel is not found the index equals the count and the header
	 * goes last.
	 */
	public final void moveBeforeCancel() {
		remove(headerComponent);
		int at = 0;
		for (Component comp: getComponents()) {
			if (comp == cancelItem) {
				break;
			}
			at++;
		}
		add(headerComponent, at);
	}

	private JCheckBoxMenuItem createItem(String name, Icon icon) {
		JCheckBoxMenuItem result = new JCheckBoxMenuItem(name, icon);
		applyItemUI(result, new ToggleMenuItemUI());
		return result;
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
		super.popupMenuCanceled(e);
		// The repaint listener is removed on both cancel and hide, so it does not outlive this
		// showing of the menu.
		MenuSelectionManager.defaultManager().removeChangeListener(popupListener);
		onCancel();
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		super.popupMenuWillBecomeInvisible(e);
		MenuSelectionManager.defaultManager().removeChangeListener(popupListener);
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		super.popupMenuWillBecomeVisible(e);
		// Only scrolled menus repaint on every selection change; each showing registers a fresh
		// listener.
		if (scrollPane != null) {
			MenuSelectionManager.defaultManager().addChangeListener(
				popupListener = new RepaintChangeListener(this));
		}
	}

	public List getSelectedValues() {
		List result = new ArrayList();
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			JMenuItem item = (JMenuItem) iterator.next();
			// The select-all item is not in items, so it never appears in the result; with nothing
			// checked the list is empty.
			if (item.isSelected()) {
				Object value = itemValues.get(item);
				result.add(value);
			}
		}
		return result;
	}
	
	// whether the mouse pointer is inside the item's check area
	boolean isPointerOver(JCheckBoxMenuItem item) {
		boolean result = false;
		// getPointerInfo can return null, and then the result is false.
		PointerInfo pi = MouseInfo.getPointerInfo();
		if (pi != null) {
			Point pos = pi.getLocation();
			SwingUtilities.convertPointFromScreen(pos, item);
			// The walk up the parents skips the scroll pane because grid items report this menu as
			// their parent, so its offset is subtracted here.
			if (scrollPane != null) {
				pos.translate(-scrollPane.getX(), -scrollPane.getY());
			}
			// Items with any other UI never count as pointed at.
			if (item.getUI() instanceof ToggleMenuItemUI) {
				result = ((ToggleMenuItemUI) item.getUI()).isInCheckArea(pos);
			}
		}
		return result;
	}
	
	@Override
	protected final Collection getMenuItems() {
		return items;
	}

	@Override
	protected JScrollPane getScrollPaneFor(Component component) {
		// Only value items live in the scroll pane; header, select-all and Cancel items get null.
		return itemValues.containsKey(component) ? scrollPane : null;
	}
}
