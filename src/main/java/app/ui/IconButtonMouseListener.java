/*
 * Drives a PlaybackIconButton's look and clicks. Press shows the pressed image, enter and exit
 * swap hover and normal images, release picks hover or normal by pointer position, and a single
 * left click calls onClick. Each reaction is ignored while the button is disabled, and clicks are
 * also ignored while the button's panel is rendering.
 */
package app.ui;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class IconButtonMouseListener extends MouseAdapter {
   IconButtonMouseListener(PlaybackIconButton button, PlaybackPanel owner) {
      super();
      this.button = button;
      this.owner = owner;
   }
   
   @Override
   public void mouseClicked(final MouseEvent e) {
      // The rendering check stops button clicks from starting another render while
      // RenderStateThread runs. A double click still fires once, on its first click.
      if (!button.owner.rendering && button.isEnabled() && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 1) {
         button.onClick();
      }
   }

   @Override
   public void mousePressed(MouseEvent e) {
      if (button.isEnabled() && SwingUtilities.isLeftMouseButton(e)) {
         button.icon = IconLoader.getIcon(button.pressedIconPath);
         button.repaint();
      }
   }

   @Override
   public void mouseReleased(MouseEvent e) {
      if (button.isEnabled() && SwingUtilities.isLeftMouseButton(e)) {
         // Falls back to the normal image when the button has no hover image or the pointer was
         // released outside it.
         button.icon = IconLoader.getIcon(button.hoverIconPath != null && button.contains(e.getX(), e.getY())? button.hoverIconPath : button.normalIconPath);
         button.repaint();
      }
   }

   @Override
   public void mouseEntered(MouseEvent e) {
      if (button.isEnabled() && button.hoverIconPath != null) {
         button.icon = IconLoader.getIcon(button.hoverIconPath);
         button.repaint();
      }
   }

   @Override
   public void mouseExited(MouseEvent e) {
      // While the left button is held, the icon is left alone, so dragging out of a pressed button
      // keeps the pressed image until release.
      if (button.isEnabled() && button.hoverIconPath != null && (e.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK) == 0) {
         button.icon = IconLoader.getIcon(button.normalIconPath);
         button.repaint();
      }
   }

   final PlaybackIconButton button;
   final PlaybackPanel owner;
}
