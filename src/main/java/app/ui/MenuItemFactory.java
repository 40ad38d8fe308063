package app.ui;

import javax.swing.ImageIcon;

/**
 * Builds menu entries for a diagram pane, either from an icon key or a ready icon, in plain or
 * radio form.
 */
public interface MenuItemFactory {
   MenuEntry createItem(DiagramPane pane, MenuAction action, String label, String iconKey);

   MenuEntry createIconItem(DiagramPane pane, MenuAction action, String label, ImageIcon icon);

   ViewContext2 getContext(DiagramPane pane);

   MenuEntry createRadioItem(DiagramPane pane, MenuAction action, String label, String iconKey);

   MenuEntry createRadioIconItem(DiagramPane pane, MenuAction action, String label, ImageIcon icon);

   String getName();
}
