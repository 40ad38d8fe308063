/*
 * Action that starts a model import through the controller's importRationalModel. It is available
 * only when a project is open, which is checked first, and the rationalModelImport feature flag is
 * set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportRationalModelAction extends DiagramAction {

    public ImportRationalModelAction() {
        super(Messages.getInstance().getString("Rational Model..."), IconLoader.load("icons/VPUML/toolbar/ImportRSA.png"), true); //NOI18N
        setMnemonicKey('A');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.rationalModelImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importRationalModel();
    }
}
