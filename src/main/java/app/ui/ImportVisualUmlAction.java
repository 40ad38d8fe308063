/*
 * Action that starts an import through the controller's importVisualUml. It is available only when
 * a project is open, which is checked first, and the visualUmlImport feature flag is set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportVisualUmlAction extends DiagramAction {

    public ImportVisualUmlAction() {
        super(Messages.getInstance().getString("Visual Uml..."), IconLoader.load("icons/VPUML/toolbar/ImportVisualUML.png"), true); //NOI18N
        setMnemonicKey('V');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.visualUmlImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importVisualUml();
    }
}
