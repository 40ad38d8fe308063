/*
 * Describes a menu contribution: its identity, texts, icon and enabled flag, and a populate step
 * that fills a MenuContainer for a given ViewState.
 */
package app.ui;

import java.awt.MenuContainer;

import javax.swing.ImageIcon;

public interface Contribution {
   String getId();

   String getDescription();

   void populate(MenuContainer menu, ViewState state);

   ImageIcon getIcon();

   String getTitle();

   boolean isEnabled();
}
