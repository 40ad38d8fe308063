/*
 * Reads the rulers checkbox, saves its state in the settings and repaints both preview views.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleRulersListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ToggleRulersListener(PrintPreviewPanel panel)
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
