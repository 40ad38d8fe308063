/*
 * Writes the rulers checkbox selection into the settings and repaints the one-page and custom
 * views.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowRulersListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ShowRulersListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }

  public void actionPerformed(ActionEvent e)
  {
    panel.settings.setRulersEnabled(panel.rulersCheck.isSelected());
    panel.onePageView.repaint();
    panel.customView.repaint();
  }
}
