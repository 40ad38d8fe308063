/*
 * Read interface that ValueEditorPanel and its listeners use for a tagged value's mode, text,
 * HTML, resolved value and element; DefaultValueAccessor and StereotypeValueAccessor implement it.
 */
package app.ui;

interface ValueAccessor {
    /**
     * The returned number picks the editor card in ValueEditorPanel.
     */
    public abstract int getModeIndex(TaggedValue property);

    public abstract String getStringValue(TaggedValue property);

    public abstract String getHtmlValue(TaggedValue property, boolean resolved);

    public abstract boolean hasValueFor(TaggedValue property, ModelContext2 context);

    public abstract String getValueFor(TaggedValue property, ModelContext2 context);

    public abstract ModelElement getElementValue(TaggedValue property);
}
