/*
 * Toggles the panel's margin-adjustment mode from a selectable button. Turning it on seeds the
 * panel's margin adjuster from the current page format and stored offsets, then switches the card
 * panel to the "AdjustMargin" card. Turning it off applies the adjuster's offsets and scale
 * through the panel and returns to "OnePagePreview". In both cases the other toolbar controls end
 * up disabled exactly while the button is selected.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

class AdjustMarginListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  AdjustMarginListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    AbstractButton button = (AbstractButton)e.getSource();
    if (button.isSelected()){
      // The stored offsets are cast to int, which truncates toward zero, so 12.7 becomes 12 and
      // -3.9 becomes -3.
      panel.marginAdjuster.begin(panel.settings.getPageFormat(), (int)panel.settings.getAdjustX(), (int)panel.settings.getAdjustY());
      // The toolbar is hidden while adjusting and shown again on exit.
      panel.toolbar.setVisible(false);
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "AdjustMargin");
      panel.adjustMarginToggle.setToolTipText(Messages.getInstance().get("Finish Adjust Margin"));
    } else {
      // The adjusted values are read before the card changes, so whatever the adjuster holds at
      // this moment is what gets applied.
      panel.applyAdjustment(panel.marginAdjuster.getAdjustedX(), panel.marginAdjuster.getAdjustedY(), panel.marginAdjuster.getAdjustedScale());
      panel.toolbar.setVisible(true);
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "OnePagePreview");
      panel.adjustMarginToggle.setToolTipText(Messages.getInstance().get("Adjust Margin"));
    }
    // Each control below gets the opposite of the button's state, so it is off while adjusting and
    // back on once adjusting ends.
    panel.pageSetupButton.setEnabled(!button.isSelected());
    panel.showOptionsButton.setEnabled(!button.isSelected());
    panel.printDialogButton.setEnabled(!button.isSelected());
    panel.showPropertiesButton.setEnabled(!button.isSelected());
    panel.showRulersButton.setEnabled(!button.isSelected());
    panel.showGridButton.setEnabled(!button.isSelected());
    panel.clipMarksButton.setEnabled(!button.isSelected());
    panel.marginsButton.setEnabled(!button.isSelected());
    panel.zoomButton.setEnabled(!button.isSelected());
    panel.customCheck.setEnabled(!button.isSelected());
  }
}
