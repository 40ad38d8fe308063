/*
 * Action that starts an XMI import through the controller's importXmi. It is available only when a
 * project is open, which is checked first, and the xmiImport feature flag is set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportXmiAction extends DiagramAction {

    public ImportXmiAction() {
        super(Messages.getInstance().getString("XMI..."), IconLoader.load("icons/VPUML/toolbar/ImportXMI.png"), true); //NOI18N
        setMnemonicKey('X');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.xmiImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importXmi();
    }
}
