/*
 * Prints the custom view with its own page format when the custom checkbox is ticked, otherwise
 * the one-page view with the settings' format.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

class PrintActionListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  PrintActionListener(PrintPreviewPanel panel)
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
