package app.ui;

/**
 * A class member of the model seen for code: the property of the model element it comes from,
 * its name in the model and the name the user gave its code.
 */
public abstract class MemberBase {
    private ModelProperty model;
    private String memberName;
    /**
     * Stays null until set; it holds the user's name for the member's code.
     */
    private String customName;

    public ModelProperty getModel() {
        return model;
    }

    public void setModel(ModelProperty model) {
        this.model = model;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /** The detail element's yes/no property of that name, or null when the detail has none. */
    protected BooleanOption getBooleanOption(MetaModelElement detail, String name) {
        // Null both for no detail and for a detail without that property, so callers check a
        // single case.
        return detail == null || detail.getModelProperty(name) == null ? null : new BooleanOption(detail, name);
    }

    /** A type model (a model element or a type name) as written in code. */
    protected String formatTypeName(Object typeModel) {
        // Elements give their name; anything else gives its string form, and null gives "null".
        return typeModel instanceof ModelElement ? ((ModelElement) typeModel).getName() : String.valueOf(typeModel);
    }
}
