package app.ui;

import java.awt.event.ActionEvent;

/**
 * Puts a picture of the selected shapes of the active diagram on the clipboard.
 */
public class CopyAsImageAction extends DiagramAction {
    public CopyAsImageAction() {
        super(Messages.getInstance().getString("To Clipboard as Image"), IconLoader.load("icons/toolbar/empty.gif"), true);
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        // No active diagram, or nothing to copy, disables the entry.
        return view != null && view.canCopy();
    }

    protected void perform(ActionEvent ev) {
        try {
            // The first flag selects the whole diagram and the second JPG; this copies the
            // selection as a plain image.
            DiagramEditCommands.active().copyAsImage(false, false);
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
