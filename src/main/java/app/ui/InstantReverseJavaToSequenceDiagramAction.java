/*
 * Action that runs a reverse from Java to a sequence diagram through the controller. Unlike its
 * neighbours, it passes only a label and no icon. It is available only with its flag set and a
 * project open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class InstantReverseJavaToSequenceDiagramAction extends DiagramAction {

    public InstantReverseJavaToSequenceDiagramAction() {
        super(Messages.getInstance().getString("Instant Reverse Java to Sequence Diagram..."));
        setMnemonicKey('I');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.javaToSequenceDiagram) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().instantReverseJavaToSequenceDiagram();
    }
}
