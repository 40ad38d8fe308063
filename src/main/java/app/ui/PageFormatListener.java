/*
 * Runs the printer job's page dialog for either the custom view or the main settings, depending on
 * the custom checkbox. It keeps the previous format and checks the chosen format for a very small
 * imageable area. If the new format leaves less than 30 percent of the page imageable in width or
 * height while the previous one did not, the user is asked and may have the previous format
 * restored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.swing.SwingUtilities;

class PageFormatListener
implements ActionListener
{
  /**
   * The minimum fraction of page width, and of page height, that must be imageable before the user
   * is warned.
   */
  static private final double MIN_IMAGEABLE_RATIO = 0.3;

  final PrintPreviewPanel panel;

  PageFormatListener(PrintPreviewPanel panel)
  {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e)
  {
    PageFormat pf;
    PageFormat pf2;
    if (panel.customCheck.isSelected()){
      pf2 = panel.customView.getPageFormat();
      panel.customView.setPageFormat(panel.printerJob.pageDialog(pf2));
      pf = panel.customView.getPageFormat();
      // A false result means the user chose to go back, so the saved previous format is applied
      // again.
      if (confirmPageFormat(pf, pf2) == false){
        // The paper is captured before restoring, so it can be set back on the previous format if
        // the paper read afterwards is a different object.
        Paper paper = pf2.getPaper();
        panel.customView.setPageFormat(pf2);
        if (pf2.getPaper() != paper){
          pf2.setPaper(paper);
          panel.customView.setPageFormat(pf2);
        }
      }
    } else {
      pf2 = panel.settings.getPageFormat();
      panel.setPageFormat(panel.printerJob.pageDialog(pf2));
      pf = panel.settings.getPageFormat();
      if (confirmPageFormat(pf, pf2) == false){
        Paper paper = pf2.getPaper();
        panel.setPageFormat(pf2);
        if (pf2.getPaper() != paper){
          pf2.setPaper(paper);
          panel.setPageFormat(pf2);
        }
      }
    }
  }

  private boolean confirmPageFormat(PageFormat pf1, PageFormat pf2)
  {
    // If the format read back is the same object as before, the format was not replaced, and no
    // check is made.
    if (pf1 != pf2){
      double ratio1 = pf1.getImageableWidth() / pf1.getWidth();
      double ratio2 = pf1.getImageableHeight() / pf1.getHeight();
      double ratio3 = pf2.getImageableWidth() / pf2.getWidth();
      double ratio4 = pf2.getImageableHeight() / pf2.getHeight();
      // Example: a width of 612 with an imageable width of 150 gives 0.245, which is below 0.3, so
      // the new format counts as too small in that direction.
      if (ratio1 < MIN_IMAGEABLE_RATIO || ratio2 < MIN_IMAGEABLE_RATIO){
        // The warning appears only if the previous format met the threshold in both directions, so
        // an area that was already small is not questioned again.
        if (ratio3 >= MIN_IMAGEABLE_RATIO && ratio4 >= MIN_IMAGEABLE_RATIO){
          Messages msg = Messages.getInstance();
          // A result of 0 from the option dialog is taken as the request to restore, and any other
          // result keeps the new format.
          if (DialogUtil.showOptionDialog(SwingUtilities.getRoot(panel.onePageView),
                msg.get("The imageable area is very small. Do you want to restore to previous page format?"),
                msg.get("Small Imageable Area"),
                0, 2) == 0){
            return false;
          }
        }
      }
    }
    return true;
  }
}
