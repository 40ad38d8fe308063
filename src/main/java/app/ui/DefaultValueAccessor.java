/*
 * ValueAccessor used when the panel has no ValueSource: every read goes directly to the
 * TaggedValue passed in. For resolution, the value type comes from the tag definition when there
 * is one and from the tagged value's own type otherwise. MemberEntry then checks or resolves the
 * raw string against the value's owner and the given context.
 */
package app.ui;

class DefaultValueAccessor implements ValueAccessor {
    final ValueEditorPanel panel;

    DefaultValueAccessor(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public int getModeIndex(final TaggedValue property) {
        return property.getType();
    }

    public String getStringValue(final TaggedValue property) {
        return property.getStringValue();
    }

    public String getHtmlValue(final TaggedValue property, final boolean resolved) {
        return property.getHtmlValue(resolved);
    }

    public boolean hasValueFor(final TaggedValue property, final ModelContext2 context) {
        final TagDefinition stereotype = property.getDefinition();
        final int type;
        // The definition's value type wins over the tagged value's own type; getValueFor repeats
        // the same choice, so both methods resolve with one type.
        if (stereotype != null) {
            type = stereotype.getValueType();
        }
        else {
            type = property.getType();
        }
        return MemberEntry.hasResolvedValue(this.getStringValue(property), type,
                property.getOwner(), context);
    }

    public String getValueFor(final TaggedValue property, final ModelContext2 context) {
        final TagDefinition stereotype = property.getDefinition();
        final int type;
        if (stereotype != null) {
            type = stereotype.getValueType();
        }
        else {
            type = property.getType();
        }
        // EditValueListener calls this only after hasValueFor returned true for the same property
        // and context.
        return (String) MemberEntry.resolveValue(this.getStringValue(property), type,
                property.getOwner(), property, context);
    }

    public ModelElement getElementValue(final TaggedValue property) {
        return property.getElementValue();
    }
}
