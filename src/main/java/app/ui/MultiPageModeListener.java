/*
 * Switches between single-page preview and multi-page editing. When selected, it hands the panel's
 * pages and settings to the custom view and shows the "MultiPageEdit" card. When cleared, it
 * returns to "OnePagePreview". The layout-related controls are disabled while multi-page mode is
 * on.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

class MultiPageModeListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  MultiPageModeListener(PrintPreviewPanel panel)
  {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e)
  {
    AbstractButton button = (AbstractButton)e.getSource();
    if (button.isSelected()){
      button.setToolTipText(Messages.getInstance().get("Close Multiple Page Mode"));
      // Without pages the button is deselected and the method returns early, so no card switch and
      // no enable change happens.
      if (panel.multiPages == null){
        button.setSelected(false);
        return;
      }
      MultiPageItem[] items = new MultiPageItem[panel.multiPages.length];
      for (int i = 0; i < panel.multiPages.length; i++){
        // Each entry is cast to MultiPageItem, and an entry of any other type throws
        // ClassCastException here.
        items[i] = (MultiPageItem)panel.multiPages[i];
      }
      panel.customView.setMultiPages(items, panel.settings);
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "MultiPageEdit");
    } else {
      button.setToolTipText(Messages.getInstance().get("Multiple Page Mode"));
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "OnePagePreview");
    }
    // This is reached only when the mode actually switched, so the controls follow the button's
    // final state.
    panel.adjustMarginToggle.setEnabled(!button.isSelected());
    panel.showPropertiesButton.setEnabled(!button.isSelected());
    panel.showRulersButton.setEnabled(!button.isSelected());
    panel.showGridButton.setEnabled(!button.isSelected());
    panel.clipMarksButton.setEnabled(!button.isSelected());
    panel.marginsButton.setEnabled(!button.isSelected());
    panel.zoomButton.setEnabled(!button.isSelected());
  }
}
