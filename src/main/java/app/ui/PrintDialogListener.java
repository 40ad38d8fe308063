/*
 * Shows the "printDialog" help topic, placed relative to the root window of the panel's parent
 * component.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class PrintDialogListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  PrintDialogListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }

  public void actionPerformed(ActionEvent e)
  {
    HelpLauncher.showHelp("printDialog", SwingUtilities.getRoot(panel.parentComponent));
  }
}
