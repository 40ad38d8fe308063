/*
 * Action that imports a text-based sequence diagram. Unlike the other import actions, it goes
 * through the controller's diagram actions rather than its tool actions. It is available only with
 * a project open and the textSequenceDiagramImport flag set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportTextBasedSequenceDiagramAction extends DiagramAction {

    public ImportTextBasedSequenceDiagramAction() {
        super(Messages.getInstance().getString("Text Based Sequence Diagram..."), IconLoader.load("icons/VPUML/toolbar/ImportTextBasedSequenceDiagram.png"), true); //NOI18N
        setMnemonicKey('Q');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.textSequenceDiagramImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getDiagramActions().importTextBasedSequenceDiagram();
    }
}
