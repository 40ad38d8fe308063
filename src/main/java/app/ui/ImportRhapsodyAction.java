/*
 * Action that starts a project import through the controller's importRhapsodyProject. Availability
 * needs an open project, checked first, and the rhapsodyImport feature flag; if either is false,
 * the action is unavailable.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportRhapsodyAction extends DiagramAction {

    public ImportRhapsodyAction() {
        super(Messages.getInstance().getString("Rational Rhapsody Project..."), IconLoader.load("icons/VPUML/toolbar/ImportRhapsody.png"), true); //NOI18N
        setMnemonicKey('T');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.rhapsodyImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importRhapsodyProject();
    }
}
