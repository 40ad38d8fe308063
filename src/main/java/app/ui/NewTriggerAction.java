package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Action which causes a new trigger to be added to the specified element.
 */
class NewTriggerAction extends MenuAction {
    final TriggerMenuBuilder controller;

    /**
     * Construct the action to add a trigger to the controller.
     * @param controller Controller for adding trigger.
     */
    NewTriggerAction(TriggerMenuBuilder controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // The remove edit is recorded before the command runs, so undo deletes the trigger that
        // the command creates.
        UndoTransaction newTrigger = new UndoTransaction();
        newTrigger.add(new ElementRemoveEdit(this.controller.element, "New Trigger", 0));
        newTrigger.setMode(0);
        this.controller.element.runCommand("0CrTg");
        newTrigger.commit();
    }
}
