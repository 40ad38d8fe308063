/*
 * Specialises the list panel for pool items: adding needs the pool feature flag, the add button
 * shows an ellipsis, items are transparent, and each apply, remove or change is reported to the
 * listener as a detach of the owner's current element.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JButton;

class PoolActionButtonBinding extends ModelElementListPanel {

    PoolActionButtonBinding(
        TaskPoolPanel owner,
        ModelProperty modelProp,
        MetaModelElementList propVal,
        ElementProvider filter,
        ModelContext3 context,
        String labelKey,
        Component container,
        EditorTool tool,
        ItemListHost host,
        Object[] viewDescr,
        PoolEventListener listener
    ) {
        super(modelProp, propVal, filter, context, labelKey, container, tool, host, viewDescr);
        this.owner = owner;
        this.listener = listener;
    }

    final TaskPoolPanel owner;
    final PoolEventListener listener;

    @Override
    protected void initOptions(Object[] viewDescr) {
        super.initOptions(viewDescr);
        // The provider reads this panel's font on every call, so list items follow later font
        // changes.
        super.setFontProvider(new PoolListFontProvider(this));
    }

    @Override
    protected boolean isAddEnabled() {
        // Both the global flag and the inherited rule must allow adding.
        return FeatureFlags.poolsEnabled && super.isAddEnabled();
    }

    @Override
    protected JButton createAddButton() {
        return new JButton("...");
    }

    @Override
    protected ListItem createItem(MetaModelElement item) {
        ListItem listItem = super.createItem(item);
        // Clearing opacity lets the panel background show behind each item.
        listItem.setOpaque(false);
        return listItem;
    }

    @Override
    protected void afterApply() {
        super.afterApply();
        listener.onDetached(owner.element);
    }

    @Override
    protected void afterRemove() {
        super.afterRemove();
        listener.onDetached(owner.element);
    }

    @Override
    public void onChange(Object el, boolean isNew) {
        super.onChange(el, isNew);
        listener.onDetached(owner.element);
    }
}
