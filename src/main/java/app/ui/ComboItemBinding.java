/*
 * Matches a combo of StatusLevel items to an element's status and, after each change, passes the
 * element to the owner's refresher.
 */
package app.ui;

import javax.swing.JComboBox;

class ComboItemBinding extends ComboBoxBinding {

    ComboItemBinding(PoolSelectionPanel owner, JComboBox poolCombo, ElementChooser chooser, String templateId) {
        super(poolCombo, chooser, templateId);

        this.owner = owner;
    }

    final PoolSelectionPanel owner;

    /**
     * Returns the first item whose status equals owner.panel.element's, scanning
     * owner.panel.poolCombo; returns null when none match.
     */
    @Override
    protected Object findSelectedItem() {
        int status = owner.panel.element.getStatus();

        for (int i = 0; i < owner.panel.poolCombo.getItemCount(); i++) {
            StatusLevel item = (StatusLevel) owner.panel.poolCombo.getItemAt(i);
            if (status == item.status)
                return item;
        }
        return null;
    }

    @Override
    public void onChanged(boolean old) {
        super.onChanged(old);
        owner.refresher.applyStatus(owner.panel.element);
    }
}
