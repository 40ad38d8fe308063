/*
 * Sends either the custom view or the one-page view to the printer, choosing by the custom
 * checkbox and pairing each view with its own page format.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

class PrintPreviewListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  PrintPreviewListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    try{
      if (panel.customCheck.isSelected()){
        panel.print(panel.customView.getPrintable(), panel.customView.getPageFormat());
      } else {
        panel.print(panel.onePageView.getPrintable(), panel.settings.getPageFormat());
      }
    } catch (PrinterException ex){
      ErrorLog.log(ex);
    }
  }
}
