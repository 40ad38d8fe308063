/*
 * Font-size slider for the decision table view. Requested sizes are clamped to 8–72 and stored on
 * the decision table element as an offset from the default 18, with the change recorded for undo
 * and saved as the preference default. The current size is read from the condition table's font,
 * and the shortcut keys come from the view so they match its bindings. An UndoTransaction is
 * opened on attach and ended on detach.
 */
package app.ui;

class FontSizeSlider extends SizeSlider {

    /**
     * Non-null only between onAttach and onDetach; onAttach keeps an existing transaction instead
     * of replacing it.
     */
    private UndoTransaction sizeModel = null;

    final DecisionTableView view;

    FontSizeSlider( DecisionTableView view ) {
        this.view = view;
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        if ( sizeModel != null ) {
            sizeModel.end();
            sizeModel = null;
        }
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        if ( sizeModel == null ) {
            sizeModel = new UndoTransaction();
            sizeModel.setMode( 0 );
        }
    }

    /**
     * Clamps first, so 90 becomes 72 and 5 becomes 8; a size equal to the current one changes
     * nothing. The stored value is the offset from 18, truncated toward zero: 24 stores 6, 12
     * stores -6, and 20.5 stores 2.
     */
    @Override
    protected void setFontSize( float size ) {
        final int min = getMinFontSize();
        if ( size < min ) {
            size = min;
        } else {
            final int max = getMaxFontSize();
            if ( size > max ) {
                size = max;
            }
        }
        if ( size != getCurrentFontSize() ) {
            final int diff = (int)(size - getDefaultFontSize());
            final DecisionTableElement element = view.tablePane.getElement();
            final UndoManager undoManager = UndoManager.getInstance();
            // With no undo manager instance the change is not recorded, but the size is still
            // applied.
            if ( undoManager != null ) {
                undoManager.recordChange(element.getModelPropertyByName("fontSize"));
            }
            element.setFontSizeValue(diff);
            AppContext.getInstance().getPreferences().setDefaultFontSize( diff );
        }
    }

    /**
     * The slider is editable exactly when the view is modifiable.
     */
    @Override
    protected boolean isEditable() {
        return view.isModifiable();
    }

    @Override
    protected int getShrinkModifiers() {
        return view.shrinkFontModifiers();
    }

    @Override
    protected int getShrinkKeyCode() {
        return view.shrinkFontKeyCode();
    }

    @Override
    protected int getMinFontSize() {
        return 8;
    }

    @Override
    protected int getMaxFontSize() {
        return 72;
    }

    @Override
    protected int getGrowModifiers() {
        return view.growFontModifiers();
    }

    @Override
    protected int getGrowKeyCode() {
        return view.growFontKeyCode();
    }

    @Override
    protected int getResetModifiers() {
        return view.defaultFontModifiers();
    }

    @Override
    protected int getResetKeyCode() {
        return view.defaultFontKeyCode();
    }

    @Override
    protected int getDefaultFontSize() {
        return 18;
    }


    @Override
    protected int getCurrentFontSize() {
        return view.tablePane.getConditionTable().getFont().getSize();
    }

}
