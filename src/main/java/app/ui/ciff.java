/*
 * Builds an Edit submenu whose items are chosen by MenuConfig visibility paths. The groups are
 * undo/redo, clipboard and selection, group/ungroup, bookmarks, find and jump, and open link.
 * Items are first gathered in a list where null stands for a separator, then added to the menu in
 * order. The non-null items are also kept in menuItems, so isEnabled can refresh each one from its
 * action before reporting the menu's own state.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JMenuItem;

public class ciff extends ActionMenu {
    /**
     * Holds only the real items, in menu order and without separator slots. It is fixed once the
     * constructor finishes.
     */
    private final JMenuItem[] menuItems;

    public ciff() {
        super(Messages.getInstance().getString("Visual Paradigm Edit"));
        setIcon(IconLoader.load("icons/toolbar/empty.gif"));
        Collection items = new ArrayList();
        MenuConfig config = MenuConfig.getInstance(true);
        // Records the list size at the end of the previous group. A separator is added only when
        // the group since then added something, so an empty group adds no separator.
        int lastCount = items.size();
        if (config.isVisible("Menu/Edit/Undo")) {
            items.add(new JMenuItem(new UndoAction()));
        }
        if (config.isVisible("Menu/Edit/Redo")) {
            items.add(new JMenuItem(new RedoAction()));
        }
        // a null entry marks a separator between non-empty groups
        if (lastCount < items.size()) {
            items.add(null);
            lastCount = items.size();
        }
        if (config.isVisible("Menu/Edit/Copy") && config.isVisible("Menu/Edit/Copy/Default Copy")) {
            items.add(new JMenuItem(new CopyAction()));
        }
        // One visibility path controls three image-copy items together.
        if (config.isVisible("Menu/Edit/Copy") && config.isVisible("Menu/Edit/Copy/To Clipboard as Image (JPG)")) {
            items.add(new JMenuItem(new CopyAsJpgAction()));
            items.add(new JMenuItem(new CopyAsImageAction()));
            items.add(new JMenuItem(new CopyAsImageSpecialAction()));
        }
        if (config.isVisible("Menu/Edit/Copy") && config.isVisible("Menu/Edit/Copy/To Clipboard as XML (Traditional)")) {
            items.add(new JMenuItem(new CopyAsXmlAction()));
        }
        // Paste is gated by the "Paste View" path, not by a path named after Paste alone.
        if (config.isVisible("Menu/Edit/Paste View")) {
            items.add(new JMenuItem(new PasteAction()));
        }
        if (config.isVisible("Menu/Edit/Cut")) {
            items.add(new JMenuItem(new CutAction()));
        }
        if (config.isVisible("Menu/Edit/Delete")) {
            items.add(new JMenuItem(new DeleteAction()));
        }
        if (config.isVisible("Menu/Edit/Select All")) {
            items.add(new JMenuItem(new SelectAllAction()));
        }
        if (config.isVisible("Menu/Edit/Select All of Same Type")) {
            items.add(new JMenuItem(new SelectSameTypeAction()));
        }
        if (config.isVisible("Menu/Edit/Select Inverse")) {
            items.add(new JMenuItem(new SelectInverseAction()));
        }
        if (config.isVisible("Menu/Edit/Deselect")) {
            items.add(new JMenuItem(new DeselectAction()));
        }
        if (lastCount < items.size()) {
            items.add(null);
            lastCount = items.size();
        }
        if (config.isVisible("Menu/Edit/Group")) {
            items.add(new JMenuItem(new GroupAction()));
        }
        if (config.isVisible("Menu/Edit/Ungroup")) {
            items.add(new JMenuItem(new UngroupAction()));
        }
        if (lastCount < items.size()) {
            items.add(null);
            lastCount = items.size();
        }
        if (config.isVisible("Menu/Edit/Bookmark/Add Bookmark")) {
            items.add(new JMenuItem(new AddBookmarkAction()));
        }
        if (config.isVisible("Menu/Edit/Bookmark/Bookmarks")) {
            items.add(new JMenuItem(new OpenBookmarkAction()));
        }
        if (config.isVisible("Menu/Edit/Bookmark/Organize Bookmarks")) {
            items.add(new JMenuItem(new OrganizeBookmarksAction()));
        }
        if (lastCount < items.size()) {
            items.add(null);
            lastCount = items.size();
        }
        if (config.isVisible("Menu/Edit/Find")) {
            items.add(new JMenuItem(new FindAction()));
        }
        if (config.isVisible("Menu/Edit/Jump/Jump to Element in Active Diagram")) {
            items.add(new JMenuItem(new JumpToActiveElementAction()));
        }
        if (config.isVisible("Menu/Edit/Jump/Jump to Element")) {
            items.add(new JMenuItem(new JumpToElementAction()));
        }
        if (config.isVisible("Menu/Edit/Jump/Jump to Diagram")) {
            items.add(new JMenuItem(new JumpToDiagramAction()));
        }
        if (lastCount < items.size()) {
            items.add(null);
            lastCount = items.size();
        }
        if (config.isVisible("Menu/Edit/Open Link")) {
            items.add(new JMenuItem(new OpenLinkAction()));
        }
        // Copies the list into an array and walks it, turning null slots into separators and the
        // rest into entries. Example: if only Undo, Redo, Group and Open Link are visible, the
        // list is [Undo, Redo, null, Group, null, OpenLink], giving four items and two separators,
        // and menuItems has length 4.
        Collection enabledMenuItems = new ArrayList();
        int toAdd = items.size();
        JMenuItem[] all = new JMenuItem[toAdd];
        items.toArray(all);
        for (int i = 0; i < toAdd; i++) {
            JMenuItem item = all[i];
            if (item != null) {
                add(item);
                enabledMenuItems.add(item);
            } else {
                addSeparator();
            }
        }
        JMenuItem[] tmp = new JMenuItem[enabledMenuItems.size()];
        enabledMenuItems.toArray(tmp);
        this.menuItems = tmp;
    }

    /**
     * Syncs each item's enabled flag with its action as a side effect of the query. menuItems is
     * null only while the constructor is still running, which the length guard covers.
     */
    @Override
    public boolean isEnabled() {
        int len = this.menuItems == null ? 0 : this.menuItems.length;
        for (int i = 0; i < len; i++) {
            this.menuItems[i].setEnabled(this.menuItems[i].getAction().isEnabled());
        }
        return super.isEnabled();
    }
}
