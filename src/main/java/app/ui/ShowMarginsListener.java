/*
 * Stores the margins checkbox state in the settings, then repaints the one-page and custom views
 * to reflect it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowMarginsListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ShowMarginsListener(PrintPreviewPanel panel)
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
