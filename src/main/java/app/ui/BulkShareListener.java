/*
 * Reacts to the bulk-share toggle by showing or hiding the diagram tree beside the recipient form,
 * then resizing the dialog to match.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class BulkShareListener implements ActionListener {
    final ShareDiagramDialog dialog;

    public void actionPerformed(ActionEvent e) {
        if (dialog.bulkShareButton.isSelected()) {
            PostManiaFeatures f =
                PostManiaManager.getInstance(dialog.session).getFeatures();
            // When the server's features lack bulk share, the toggle is reverted before the
            // warning, so the button never stays selected while the tree is hidden.
            if (!f.isBulkShare()) {
                dialog.bulkShareButton.setSelected(false);
                DialogUtil.showMessage(
                    SwingUtilities.getRoot(dialog),
                    Messages.getInstance().getString(
                        "Please upgrade server to enable bulk share."),
                    Messages.getInstance().getString("Share Diagram"),
                    JOptionPane.WARNING_MESSAGE);
                return;
            }
            dialog.treeScroll.setVisible(true);
            // Let dialog layout align the content panel by setting its preferred size to null
            dialog.contentPanel.setPreferredSize(null);
            // re-layout the dialog
            dialog.refreshLayout();
        } else {
            // Read the tree's width while it is still shown; for example a 300-pixel-wide tree
            // shrinks an 800-pixel-wide dialog to 500.
            int width = dialog.treeScroll.getSize().width;
            dialog.treeScroll.setVisible(false);
            
            // shrink the dialog by the width of the hidden tree
            Dimension d = dialog.getDialogSize();
            d.width -= width;
            
            dialog.setDialogSize(d);
        }
    }

    BulkShareListener(ShareDiagramDialog component) {
        this.dialog = component;
    }
}
