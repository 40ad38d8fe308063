/*
 * Opens the printer job's page dialog on the custom view's format when the custom checkbox is
 * ticked, otherwise on the settings' format. The result is stored back on the same target, with no
 * imageable-area check.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageSetupListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  PageSetupListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }

  public void actionPerformed(ActionEvent e)
  {
    if (panel.customCheck.isSelected()){
      panel.customView.setPageFormat(panel.printerJob.pageDialog(panel.customView.getPageFormat()));
    } else {
      panel.setPageFormat(panel.printerJob.pageDialog(panel.settings.getPageFormat()));
    }
  }
}
