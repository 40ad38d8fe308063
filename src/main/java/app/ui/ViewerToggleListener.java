/*
 * Mirrors the note toggle for the viewer-list pane: its visibility follows the viewer checkbox,
 * then the dialog is re-laid out.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

class ViewerToggleListener implements ActionListener {
    final ShareDiagramDialog dialog;
    final JScrollPane viewerScroll;
    final Component glue;
    final JScrollPane noteScroll;

    public void actionPerformed(ActionEvent e) {
        viewerScroll.setVisible(dialog.viewerCheckBox.isSelected());
        // Let dialog layout align the content panel by setting its preferred size to null
        dialog.contentPanel.setPreferredSize(null);
        // Both panes are checked, so unticking the viewer list while the note is shown leaves the
        // glue hidden; it returns only once both are hidden.
        glue.setVisible(!noteScroll.isVisible() && !viewerScroll.isVisible());
        // re-layout the dialog
        dialog.refreshLayout();
    }

    ViewerToggleListener(
        ShareDiagramDialog dialog,
        JScrollPane viewerScroll,
        Component glue,
        JScrollPane noteScroll) {
        this.dialog = dialog;
        this.viewerScroll = viewerScroll;
        this.glue = glue;
        this.noteScroll = noteScroll;
    }
}
