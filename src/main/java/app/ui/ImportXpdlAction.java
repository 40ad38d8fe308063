/*
 * Action that starts an XPDL import through the controller's importXpdl. It is available only when
 * a project is open, which is checked first, and the xpdlImport feature flag is set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportXpdlAction extends DiagramAction {

    public ImportXpdlAction() {
        super(Messages.getInstance().getString("XPDL (2.1)..."), IconLoader.load("icons/VPUML/toolbar/ImportXPDL.png"), true); //NOI18N
        setMnemonicKey('x');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.xpdlImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importXpdl();
    }
}
