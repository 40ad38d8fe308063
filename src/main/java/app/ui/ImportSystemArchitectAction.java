/*
 * Action that starts an import through the controller's importSystemArchitect. Availability needs
 * an open project, checked first, and the systemArchitectImport feature flag; if either is false,
 * the action is unavailable.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportSystemArchitectAction extends DiagramAction {

    public ImportSystemArchitectAction() {
        super(Messages.getInstance().getString("Rational System Architect..."), IconLoader.load("icons/VPUML/toolbar/ImportRhapsody.png"), true); //NOI18N
        setMnemonicKey('S');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.systemArchitectImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importSystemArchitect();
    }
}
