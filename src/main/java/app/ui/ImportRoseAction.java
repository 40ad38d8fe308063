/*
 * Action that starts a project import through the controller's importRoseProject. It is available
 * only when a project is open, which is checked first, and the roseImport feature flag is set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportRoseAction extends DiagramAction {

    public ImportRoseAction() {
        super(Messages.getInstance().getString("Rose Project..."), IconLoader.load("icons/VPUML/toolbar/ImportRose.png"), true); //NOI18N
        setMnemonicKey('R');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.roseImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importRoseProject();
    }
}
