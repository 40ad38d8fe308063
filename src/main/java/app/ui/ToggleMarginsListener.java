/*
 * Updates the margins setting from the margins checkbox and asks both the one-page and custom
 * views to repaint.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleMarginsListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ToggleMarginsListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    panel.settings.setMarginsEnabled(panel.marginsCheck.isSelected());
    panel.onePageView.repaint();
    panel.customView.repaint();
  }
}
