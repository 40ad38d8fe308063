/*
 * On each action, creates a dialog window over the root of the event source and shows an options
 * panel built from the workspace's document and the preview's page options.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ShowPropertiesListener
  implements ActionListener
{
  final PrintPreviewPanel panel;

  ShowPropertiesListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }

  public void actionPerformed(ActionEvent e)
  {
    DialogWindow dlg = DialogWindow.create(SwingUtilities.getRoot((Component)e.getSource()), true, 4);
    dlg.setContent(new OptionsPanel(panel.workspace.getDocument(), panel.pageOptions));
    dlg.show();
  }
}
