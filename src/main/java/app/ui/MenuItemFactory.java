/*
 * Builds menu items for a DiagramPane from a MenuAction and a label, with the icon given either by
 * key or as an ImageIcon, in plain and radio forms. getContext supplies the pane's ViewContext and
 * getName names the factory.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public interface MenuItemFactory {
   JMenuItem createItem(DiagramPane pane, MenuAction action, String label, String iconKey);

   JMenuItem createIconItem(DiagramPane pane, MenuAction action, String label, ImageIcon icon);

   ViewContext getContext(DiagramPane pane);

   JMenuItem createRadioItem(DiagramPane pane, MenuAction action, String label, String iconKey);

   JMenuItem createRadioIconItem(DiagramPane pane, MenuAction action, String label, ImageIcon icon);

   String getName();
}
