/*
 * Check-menu popup over the candidate authors; applying writes the checked values back into the
 * picker's selection, rebuilds its chips, then runs the optional completion callback.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

class AuthorSelectDialog extends AbstractCheckMenu
{
    final Runnable onDone;
    final AuthorPicker picker;

    AuthorSelectDialog(AuthorPicker picker, TWKAuthorLookup[] items, TWKAuthorLookup[] values, LabelIconProvider provider, Runnable onDone)
    {
        super(items, values, provider);
        this.picker = picker;
        this.onDone = onDone;
    }

    @Override
    protected void onApply()
    {
        // Replaces the list rather than merging into it, so unchecked authors drop out.
        picker.selected = getSelectedValues();
        picker.chips.refreshLabels();
        if (onDone != null)
        {
            onDone.run();
        }
    }

    @Override
    protected boolean allowEmpty()
    {
        return true;
    }
}
