/*
 * Stores CHOICE_OPEN_FILE in the panel and then closes it; openExportedFile then opens the
 * exported path itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenFileListener implements ActionListener {

    final ExportedImagePanel panel; 
    OpenFileListener(ExportedImagePanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        panel.choice = ExportedImagePanel.CHOICE_OPEN_FILE;
        panel.close();
    }
}
