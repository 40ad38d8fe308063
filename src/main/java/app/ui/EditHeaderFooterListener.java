/*
 * Opens and closes header and footer editing from a toggle button. On selection it copies the
 * three header texts and three footer texts from the settings into the editor and shows the
 * "OnePageHeaderFooter" card. On deselection it writes the editor's texts back into the settings
 * and pushes them to each multi-page entry. It then returns to "OnePagePreview" and repaints the
 * view and its children. The remaining toolbar controls stay disabled for as long as editing is
 * open.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

class EditHeaderFooterListener
implements ActionListener
{
  final PrintPreviewPanel panel;

  EditHeaderFooterListener(PrintPreviewPanel panel)
  {
    this.panel = panel;

  }
  public void actionPerformed(ActionEvent e)
  {
    AbstractButton button = (AbstractButton)e.getSource();
    if (button.isSelected()){
      panel.headerFooterEditor.setHeader(panel.settings.getHeaderLeft(), panel.settings.getHeaderCenter(), panel.settings.getHeaderRight());
      panel.headerFooterEditor.setFooter(panel.settings.getFooterLeft(), panel.settings.getFooterCenter(), panel.settings.getFooterRight());
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "OnePageHeaderFooter");
      button.setToolTipText(Messages.getInstance().get("Close Edit Header/Footer"));
    } else {
      // The settings are updated first because the loop below reads the header and footer back
      // from the settings, not from the editor.
      panel.settings.setHeader(panel.headerFooterEditor.getLeftText(), panel.headerFooterEditor.getCenterText(), panel.headerFooterEditor.getRightText());
      panel.settings.setFooter(panel.headerFooterEditor.getFooterLeftText(), panel.headerFooterEditor.getFooterCenterText(), panel.headerFooterEditor.getFooterRightText());
      // With no multi-page entries the propagation is skipped, and only the settings change.
      if (panel.multiPages != null){
        for (int i = 0; i < panel.multiPages.length; i++){
          panel.multiPages[i].setHeader(panel.settings.getHeaderLeft(), panel.settings.getHeaderCenter(), panel.settings.getHeaderRight());
          panel.multiPages[i].setFooter(panel.settings.getFooterLeft(), panel.settings.getFooterCenter(), panel.settings.getFooterRight());
        }
      }
      ((CardLayout)panel.cardPanel.getLayout()).show(panel.cardPanel, "OnePagePreview");
      panel.onePageView.repaint();
      // Each child component is asked to repaint as well as the view itself, so children are
      // redrawn with the new texts too.
      Component[] items = panel.onePageView.getComponents();
      for (int i = 0; i < items.length; i++){
        items[i].repaint();
      }
      button.setToolTipText(Messages.getInstance().get("Edit Header/Footer"));
    }
    // Unlike margin adjustment, this also disables the margin-adjust toggle and the extra button
    // while editing.
    panel.pageSetupButton.setEnabled(!button.isSelected());
    panel.showOptionsButton.setEnabled(!button.isSelected());
    panel.printDialogButton.setEnabled(!button.isSelected());
    panel.adjustMarginToggle.setEnabled(!button.isSelected());
    panel.showRulersButton.setEnabled(!button.isSelected());
    panel.showGridButton.setEnabled(!button.isSelected());
    panel.clipMarksButton.setEnabled(!button.isSelected());
    panel.marginsButton.setEnabled(!button.isSelected());
    panel.zoomButton.setEnabled(!button.isSelected());
    panel.customCheck.setEnabled(!button.isSelected());
    panel.extraButton.setEnabled(!button.isSelected());
  }
}
