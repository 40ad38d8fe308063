/*
 * Acts as the show-triggers variant of a TriggerMenuHost. The four menu-building calls are
 * forwarded unchanged to the owning TriggerMenuBuilder. The other methods return the fixed
 * property key, the mode item keys and the labels for this menu. Only the customize label and the
 * mode label go through Messages; the keys and the title are returned untranslated.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Delegates show-triggers mode menu creation to its owner and supplies the
 * mode keys and labels.
 */
class ShowTriggersModeDelegate implements TriggerMenuHost {
    /**
     * Builder that does the actual menu work; every delegated call lands here.
     */
    final TriggerMenuBuilder owner;

    ShowTriggersModeDelegate(TriggerMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void configure(ActionDefinition action, ValueSetter setter, String property, Class valueType) {
        this.owner.configure(action, setter, property, valueType);
    }

    @Override
    public JMenu createMenu(String nameKey, String icon, String actionKey) {
        return this.owner.createMenu(nameKey, icon, actionKey);
    }

    @Override
    public JRadioButtonMenuItem createRadioItem(int currentMode, int itemMode, String nameKey, String icon,
            VPContextActionController action, String groupName, String actionCommand, boolean checkable) {
        // Arguments pass through in the same order, checkable included, so the owner alone decides
        // how the item is checked and grouped.
        return this.owner.createRadioItem(currentMode, itemMode, nameKey, icon, action, groupName, actionCommand,
                checkable);
    }

    @Override
    public JRadioButtonMenuItem createSelectableItem(int currentMode, int modeValue, String nameKey, String icon,
            VPContextActionController action, String groupName, String actionCommand, boolean checkable) {
        return this.owner.createSelectableItem(currentMode, modeValue, nameKey, icon, action, groupName,
                actionCommand, checkable);
    }

    @Override
    public String getCustomizeLabel() {
        return Messages.getInstance().translate("Customize Show Triggers");
    }

    @Override
    public String getCustomizedModeKey() {
        return "ShowTriggersModeCustomized";
    }

    @Override
    public String getFollowDiagramModeKey() {
        return "ShowTriggersModeFollowDiagram";
    }

    @Override
    public String getHideAllModeKey() {
        return "ShowTriggersModeHideAll";
    }

    @Override
    public String getPropertyKey() {
        // Returned as the property key for this menu, distinct from the per-mode item keys.
        return "showTriggersMode";
    }

    @Override
    public String getModeLabel() {
        return Messages.getInstance().translate("Show Triggers Mode");
    }

    @Override
    public String getShowAllModeKey() {
        return "ShowTriggersModeShowAll";
    }

    @Override
    public String getModeTitle() {
        // Unlike getModeLabel, this title is plain text without translation.
        return "Show Triggers Mode";
    }
}
