/*
 * ValueAccessor used when the panel has a ValueSource: every read goes to that source under the
 * keys "type", "value" and "htmlValue", and the TaggedValue argument is ignored. Results of the
 * wrong kind become -1 or null instead of being cast.
 */
package app.ui;

class StereotypeValueAccessor implements ValueAccessor {
    final ValueEditorPanel panel;

    StereotypeValueAccessor(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public int getModeIndex(final TaggedValue property) {
        final Object o = this.panel.valueSource.getValue("type");
        // A missing or non-Integer type gives -1, which matches none of the mode branches in
        // ValueEditorPanel.
        return o instanceof Integer ? ((Integer) o).intValue() : -1;
    }

    public String getStringValue(final TaggedValue property) {
        final Object value = getRawValue(property);
        // A raw value that is a ModelElement reads as null here; getElementValue returns it
        // instead.
        return value instanceof String ? (String) value : null;
    }

    public String getHtmlValue(final TaggedValue property, final boolean resolved) {
        final Object value = this.panel.valueSource.getText("htmlValue", resolved);
        return value instanceof String ? (String) value : null;
    }

    private Object getRawValue(final TaggedValue property) {
        return this.panel.valueSource.getValue("value");
    }

    public boolean hasValueFor(final TaggedValue property, final ModelContext2 context) {
        // Whether a resolved value exists, and what it is, is left entirely to the value source.
        return this.panel.valueSource.hasValue("value", context);
    }

    public String getValueFor(final TaggedValue property, final ModelContext2 context) {
        final Object value = getRawValueFor(property, context);
        return value instanceof String ? (String) value : null;
    }

    private Object getRawValueFor(final TaggedValue property, final ModelContext2 context) {
        return this.panel.valueSource.resolveValue("value", context);
    }

    public ModelElement getElementValue(final TaggedValue property) {
        final Object o = getRawValue(property);
        // A string raw value reads as null here, the reverse of getStringValue.
        return o instanceof ModelElement ? (ModelElement) o : null;
    }
}
