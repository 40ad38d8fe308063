/*
 * Action that opens the actor list through the controller's tool actions; it is available only
 * when the actor-list feature flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ActorListAction extends DiagramAction {

    public ActorListAction() {
        super(Messages.getInstance().getString("Actor List"), IconLoader.load("icons/VPUML/diagram/ActorList.png")); //NOI18N
        setMnemonicKey('T');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.actorList) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showActorList();
    }
}
