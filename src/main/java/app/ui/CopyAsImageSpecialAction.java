/*
 * Same as the other clipboard image actions, but it pictures the whole diagram, so it does not
 * depend on a selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Puts a picture of the whole active diagram on the clipboard.
 */
public class CopyAsImageSpecialAction extends DiagramAction {
    public CopyAsImageSpecialAction() {
        super(Messages.getInstance().getString("To Clipboard as Image (Whole Diagram)"), IconLoader.load("icons/toolbar/empty.gif"), true);
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        // Checks canSelect where the selection copies check canCopy.
        return view != null && view.canSelect();
    }

    protected void perform(ActionEvent ev) {
        try {
            // The first flag is true for the whole diagram. The second flag stays false, since the
            // JPG action sets it to true.
            DiagramEditCommands.active().copyAsImage(true, false);
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
