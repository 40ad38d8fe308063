package app.ui;

import java.awt.event.ActionEvent;

/**
 * Puts the selected shapes of the active diagram on the clipboard as XML.
 */
public class CopyAsXmlAction extends DiagramAction {
    public CopyAsXmlAction() {
        super(Messages.getInstance().getString("To Clipboard as XML"), IconLoader.load("icons/toolbar/empty.gif"), true);
    }

    protected boolean isAvailable() {
        // No active diagram, or nothing to copy, disables the entry.
        DiagramEditCommands view = DiagramEditCommands.active();
        return view != null && view.canCopy();
    }

    protected void perform(ActionEvent ev) {
        try {
            DiagramEditCommands.active().copyAsXml();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
