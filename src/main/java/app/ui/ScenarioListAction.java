/*
 * Action that opens the scenario list through the controller. Like the other list actions, it is
 * available only when the shared projectLists flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ScenarioListAction extends DiagramAction {

    public ScenarioListAction() {
        super(Messages.getInstance().getString("Scenario List"), IconLoader.load("icons/VPUML/diagram/FlowOfEventsList.png")); //NOI18N
        setMnemonicKey('e');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.projectLists) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showScenarioList();
    }
}
