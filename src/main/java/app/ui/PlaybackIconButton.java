/*
 * Base for the panel's fixed 24x24 icon buttons. It holds normal, hover and pressed image paths,
 * loads the current icon from them and paints only that icon at the origin. An
 * IconButtonMouseListener attached in the constructor swaps the icon between the paths, and
 * subclasses supply the click behaviour in onClick.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

abstract class PlaybackIconButton extends JComponent {
   protected final void setNormalIconPath(String iconPath) {
      normalIconPath = iconPath;
   }

   protected final void setHoverIconPath(String iconPath) {
      hoverIconPath = iconPath;
   }

   protected final void setPressedIconPath(String iconPath) {
      pressedIconPath = iconPath;
   }

   protected final void setIcon(Icon icon) {
      this.icon = icon;
   }

   protected abstract void onClick();
   
   public PlaybackIconButton(PlaybackPanel owner, String iconPath, String hoverIconPath, String pressedIconPath) {
      super();
      this.owner = owner;
      normalIconPath = iconPath;
      this.hoverIconPath = hoverIconPath;
      this.pressedIconPath = pressedIconPath;
      // The size is fixed here because the panel has no layout manager and its doLayout only sets
      // locations.
      setSize(24, 24);
      icon = IconLoader.getIcon(normalIconPath);
      addMouseListener(new IconButtonMouseListener(this, owner));
   }

   @Override
   public void setEnabled(final boolean enabled) {
      if (enabled != isEnabled()) {
         super.setEnabled(enabled);
         if (!enabled && icon instanceof ImageIcon) {
            // Disabling replaces the current icon with a grey copy. Enabling again does not
            // restore it, so the normal image returns only when setIcon is called or a mouse event
            // reloads a path.
            icon = new ImageIcon(GrayFilter.createDisabledImage(((ImageIcon)icon).getImage()));
            repaint();
         }
      }
   }

   @Override
   protected void paintComponent(final Graphics g) {
      icon.paintIcon(this, g, 0, 0);
   }
   
   String normalIconPath;
   String hoverIconPath;
   String pressedIconPath;
   Icon icon;
   final PlaybackPanel owner;
}
