/*
 * Action that opens viewpoint management through the controller. Its availability depends on the
 * EditionFeatures setting rather than FeatureFlags, together with an open project, which is
 * checked first.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ManageViewpointsAction extends DiagramAction {

    public ManageViewpointsAction() {
        super(Messages.getInstance().getString("Manage Viewpoints..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
        setMnemonicKey('p');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!EditionFeatures.manageViewpoints) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().manageViewpoints();
    }
}
