/*
 * Action that opens the project publisher through the controller; availability is one
 * short-circuit expression, so the project state is queried only when the projectPublisher flag is
 * on.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ProjectPublisherAction extends DiagramAction {

    public ProjectPublisherAction() {
        super(Messages.getInstance().getString("Project Publisher..."), IconLoader.load("icons/VPUML/toolbar/ProjectPublisher.png")); //NOI18N
        setMnemonicKey('B');
    }

    protected boolean isAvailable() {
        return FeatureFlags.projectPublisher && ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showProjectPublisher();
    }
}
