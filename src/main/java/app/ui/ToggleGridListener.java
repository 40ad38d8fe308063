/*
 * Sets the grid setting from the grid checkbox, then redraws both preview views so the change
 * shows at once.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleGridListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ToggleGridListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    panel.settings.setGridEnabled(panel.gridCheck.isSelected());
    panel.onePageView.repaint();
    panel.customView.repaint();
  }
}
