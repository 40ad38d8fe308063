/*
 * Sets the panel's choice to CHOICE_FINISH before closing it, so getChoice already reports Finish
 * when the dialog returns.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FinishListener implements ActionListener {
    final ExportedImagePanel panel; 
    FinishListener(final ExportedImagePanel panel) {
        this.panel = panel;
    }
    public void actionPerformed(ActionEvent event) {
        panel.choice = ExportedImagePanel.CHOICE_FINISH;
        panel.close();
    }
}
