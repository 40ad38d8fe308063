/*
 * Mirrors a toggle button's selection into the clip-marks setting and repaints the single-page
 * view so the marks appear or vanish. It then sets the clip-marks button's tooltip to describe the
 * next action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

class ClipMarksListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ClipMarksListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    AbstractButton button = (AbstractButton)e.getSource();
    panel.settings.setClipEnabled(button.isSelected());
    panel.onePageView.repaint();
    // The tooltip names the opposite action, so while marks are shown it offers to hide them.
    if (button.isSelected()){
      panel.clipMarksButton.setToolTipText(Messages.getInstance().get("Hide Clip Marks on Page"));
    } else {
      panel.clipMarksButton.setToolTipText(Messages.getInstance().get("Show Clip Marks on Page"));
    }

  }
}
