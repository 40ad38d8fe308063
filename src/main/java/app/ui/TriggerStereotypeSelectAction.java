package app.ui;

/**
 * Sets the selected trigger stereotype display value on accepted elements.
 */
class TriggerStereotypeSelectAction extends ModelElementIntAction {
    final TriggerStereotypeAction action;

    /**
     * Construct the action for the specified selection value.
     * @param action Parent action.
     * @param selection Selection value.
     */
    TriggerStereotypeSelectAction(TriggerStereotypeAction action, int selection) {
        super(selection);
        this.action = action;
    }

    /**
     * Elements of other types are skipped, so a mixed selection only updates the trigger display
     * elements.
     */
    @Override
    public boolean accepts(ProxyLink link) {
        return (link instanceof TriggerDisplayElement);
    }

    @Override
    public void applyStereotype(ProxyLink link) {
        TriggerDisplayElement displayElement = (TriggerDisplayElement) link;
        displayElement.setStereotypeMode(this.value);
    }
}
