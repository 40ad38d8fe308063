/*
 * Action that runs an instant reverse through the controller's tool actions; it is available only
 * when the instantReverse feature flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class InstantReverseAction extends DiagramAction {

    public InstantReverseAction() {
        super(Messages.getInstance().getString("Instant Reverse..."), IconLoader.load("icons/VPUML/toolbar/InstantReverse.png")); //NOI18N
        setMnemonicKey('I');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.instantReverse) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().instantReverse();
    }
}
