/*
 * Fills the trigger stereotype submenu on its first selection with three items: Follow Diagram,
 * Yes and No. They share one TriggerStereotypeAction and one group name, and the element's current
 * trigger display mode decides which one is selected.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/**
 * Menu listener for loading the stereotype display submenu for triggers.
 */
class TriggerStereotypeMenuListener extends NamedMenuListener {
    final TriggerMenuBuilder owner;

    /**
     * Construct the menu listener for the specified menu action key.
     * @param controller Controller for menu.
     * @param nameKey Key used for naming component.
     */
    TriggerStereotypeMenuListener(TriggerMenuBuilder controller, String nameKey) {
        super(nameKey);
        this.owner = controller;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        JMenu menu = (JMenu) event.getSource();
        // Removing the listener before adding items stops later openings from adding the items
        // again.
        menu.removeMenuListener(this);
        int stereotypeMode = ((TriggerDisplayElement) this.owner.element).getTriggerDisplayMode();
        Messages messages = Messages.getInstance();
        String yesLabel = messages.translate("Yes");
        String noLabel = messages.translate("No");
        TriggerStereotypeAction stereotypeAction = new TriggerStereotypeAction(this);
        // The group name combines this listener's name key with the property name.
        String name = MenuKeys.concat(getName(), "showTriggerStereotypes");
        // Follow Diagram is value 0, and its label shows the element's effective setting in
        // brackets: Yes when modeOf of the stereotype mode is 1, No otherwise. Yes and No are
        // values 1 and 2.
        menu.add(this.owner.createSelectableItem(stereotypeMode, 0, new StringBuffer(
                messages.translate("Follow Diagram")).append(" (").append(
                messages.translate(TriggerDisplayElement.modeOf(this.owner.element.getStereotypeMode()) == 1 ? yesLabel
                        : noLabel)).append(')').toString(), null, stereotypeAction, name,
                "ShowTriggerStereotypesFollowDiagram"));
        menu.add(this.owner.createRadioItem(stereotypeMode, 1, yesLabel, null, stereotypeAction, name,
                "ShowTriggerStereotypesYes"));
        menu.add(this.owner.createRadioItem(stereotypeMode, 2, noLabel, null, stereotypeAction, name,
                "ShowTriggerStereotypesNo"));
    }

    @Override
    public void menuDeselected(MenuEvent event) {
        //ignore
    }

    @Override
    public void menuCanceled(MenuEvent event) {
        //ignore
    }
}
