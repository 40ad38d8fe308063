/*
 * Commits pending page changes. If margin adjustment is still active, its values are applied
 * first, and the workspace document is refreshed only when the settings report being dirty.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyPageListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  ApplyPageListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    if (panel.adjustMarginToggle.isSelected()){
      panel.applyAdjustment(panel.marginAdjuster.getAdjustedX(), panel.marginAdjuster.getAdjustedY(), panel.marginAdjuster.getAdjustedScale());
    }
    // This is tested after the adjustment is applied, so the dirty state seen here includes any
    // change that step made.
    if (panel.settings.isDirty()){
      panel.workspace.getDocument().refresh();
    }
  }
}
