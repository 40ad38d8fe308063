/*
 * Shows or hides the invitation-note pane to match its checkbox, then re-lays out the dialog; the
 * viewer toggle uses the same glue rule.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

class NoteToggleListener implements ActionListener {
    final JScrollPane noteScroll;
    final Component glue;
    final JScrollPane viewerScroll;
    final ShareDiagramDialog dialog;

    NoteToggleListener(
        ShareDiagramDialog dialog,
        JScrollPane noteScroll,
        Component glue,
        JScrollPane viewerScroll) {
        super();
        this.dialog = dialog;
        this.noteScroll = noteScroll;
        this.glue = glue;
        this.viewerScroll = viewerScroll;
    }

    public void actionPerformed(ActionEvent e) {
        noteScroll.setVisible(dialog.noteCheckBox.isSelected());
        // Let dialog layout align the content panel by setting its preferred size to null
        dialog.contentPanel.setPreferredSize(null);
        // The glue fills the vertical space only while both optional panes are hidden; hiding the
        // note while the viewer list shows keeps the glue hidden.
        glue.setVisible(!noteScroll.isVisible() && !viewerScroll.isVisible());
        // re-layout the dialog
        dialog.refreshLayout();
    }
}
