/*
 * Puts the path string it was given on the system clipboard as a StringSelection, which also acts
 * as its own clipboard owner; the panel passes the whole export path.
 */
package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyPathListener implements ActionListener {
    final ExportedImagePanel panel; 
    final String path;
    CopyPathListener(ExportedImagePanel panel, String path) {
        this.panel = panel;
        this.path = path;
    }
    public void actionPerformed(ActionEvent event) {
        StringSelection transferable = new StringSelection(path);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(transferable, transferable);
    }
}
