/*
 * Stores CHOICE_OPEN_FOLDER in the panel and then closes it; openExportedFile then trims the path
 * to its parent folder.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenFolderListener implements ActionListener {

    final ExportedImagePanel panel; 
    OpenFolderListener(ExportedImagePanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        panel.choice = ExportedImagePanel.CHOICE_OPEN_FOLDER;
        panel.close();
    }
}
