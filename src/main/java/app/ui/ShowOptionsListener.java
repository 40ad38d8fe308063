/*
 * Opens a dialog window rooted at the clicked component's top-level window. The window is filled
 * with an options panel for the workspace document and the panel's page options.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ShowOptionsListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ShowOptionsListener(PrintPreviewPanel panel)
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
