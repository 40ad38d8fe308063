/*
 * Action that starts an import through the controller's importVisio. Availability is one
 * short-circuit expression: when the visioImport flag is off, the project state is never queried.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportVisioAction extends DiagramAction {

    public ImportVisioAction() {
        super(Messages.getInstance().getString("Visio..."), IconLoader.load("icons/VPUML/toolbar/ImportVisio.png"), true); //NOI18N
        setMnemonicKey('V');
    }

    protected boolean isAvailable() {
        return FeatureFlags.visioImport && ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importVisio();
    }
}
