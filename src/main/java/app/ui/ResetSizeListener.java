/*
 * Calls resetSize on the dialog it was built with whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetSizeListener
implements ActionListener
{
  final PrintPreviewDialog dialog;

  ResetSizeListener(PrintPreviewDialog dialog)
  {
    this.dialog = dialog;
  }
  public void actionPerformed(ActionEvent e)
  {
    dialog.resetSize();
  }
}
