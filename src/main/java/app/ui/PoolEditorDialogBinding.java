/*
 * Wraps the human resource selection dialog so that applying, removing or changing a selection is
 * reported to the listener as an edit of the owner's current element.
 */
package app.ui;

import java.awt.Component;

class PoolEditorDialogBinding extends HumanResourceSelectionDialog {

    PoolEditorDialogBinding(
        TaskPoolPanel owner,
        CellComponentSpec spec,
        HumanResourceProvider provider,
        ModelContext3 context,
        Component parent,
        EditorTool tool,
        AbstractEditorBase editor,
        FontProvider fontSource,
        PoolEventListener listener
    ) {
        super(spec, provider, context, parent, tool, editor, fontSource);
        this.owner = owner;
        this.listener = listener;
    }

    final TaskPoolPanel owner;
    final PoolEventListener listener;

    @Override
    protected void afterApply() {
        // The superclass step runs first, so the listener sees the element after the dialog's own
        // handling; the element is read from the owner when the event fires.
        super.afterApply();
        listener.onEdited(owner.element);
    }

    @Override
    protected void afterRemove() {
        super.afterRemove();
        listener.onEdited(owner.element);
    }

    @Override
    public void onChange(Object el, boolean isNew) {
        super.onChange(el, isNew);
        listener.onEdited(owner.element);
    }
}
