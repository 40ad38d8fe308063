/*
 * Copies the grid checkbox state into the settings and repaints both the one-page and custom views
 * so the grid shows or hides.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowGridListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ShowGridListener(PrintPreviewPanel panel)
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
