package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Action which handles choice of display stereotype mode for triggers.
 */
class TriggerStereotypeAction extends MenuAction {
    final TriggerStereotypeMenuListener parentListener;

    /**
     * Construct the action to be used by the specified listener.
     * @param parentListener Listener who owns this action.
     */
    TriggerStereotypeAction(final TriggerStereotypeMenuListener parentListener) {
        super();
        this.parentListener = parentListener;
    }

    @Override
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // Nothing changes on a read-only owner.
        if (this.parentListener.owner.isEditable()) {
            ModelEditAction modelAction = new ModelEditAction(this.parentListener.owner.element,
                    6, "Show Trigger Stereotypes", 1);
            // The action command must be a decimal integer, or parseInt throws
            // NumberFormatException.
            ValueSetter setAction = new TriggerStereotypeSelectAction(this, Integer.parseInt(event.getActionCommand()));
            this.parentListener.owner.configure(modelAction, setAction, "showTriggerStereotypes", Integer.TYPE);
        }
    }
}
