package app.ui;

import java.awt.event.ActionEvent;

/**
 * Puts a JPG picture of the selected shapes of the active diagram on the clipboard.
 */
public class CopyAsJpgAction extends DiagramAction {
    public CopyAsJpgAction() {
        super(Messages.getInstance().getString("To Clipboard as Image (JPG)"), IconLoader.load("icons/toolbar/empty.gif"), true);
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        // No active diagram, or nothing to copy, disables the entry.
        return view != null && view.canCopy();
    }

    protected void perform(ActionEvent ev) {
        try {
            // false copies the selection only; true makes the image JPG.
            DiagramEditCommands.active().copyAsImage(false, true);
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
