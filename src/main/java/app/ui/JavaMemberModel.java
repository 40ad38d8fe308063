/*
 * Provides a Java member's name, its final flag and its declaration text. The final flag is read
 * from an optional "javaDetail" element, and the declared type is taken from the owner type in the
 * declaration context.
 */
package app.ui;

public class JavaMemberModel extends MemberBase
                                    implements JavaMemberInterface {

    JavaMemberModel() {
    }

    /**
     * Returns the custom name, or the given text when it is blank.
     */
    public String getNameOrDefault(String text) {
        String name = super.getCustomName();
        // The custom name is blank when it trims to empty, so a name of only spaces returns text.
        return (name != null && name.trim().length() > 0) ? name : text;
    }

    public MetaModelElement getJavaDetail() {
        // Returns null when the element has no "javaDetail" property; the cast requires that
        // property to be a CompositeSingleOption.
        CompositeSingleOption detail = (CompositeSingleOption) getModel().getElement().getModelPropertyByName(
                    "javaDetail");

        return (detail != null) ? detail.getValue() : null;
    }

    public boolean isFinal() {
        MetaModelElement detail = getJavaDetail();

        BooleanOption javaFinal = getBooleanOption(detail,
            "javaFinal");

        // A missing javaFinal option counts as not final.
        return (javaFinal != null) ? javaFinal.booleanValue() : false;
    }

    public String javaDeclaration(JavaDeclarationContext dest) {
        StringBuffer sb = new StringBuffer();

        // For example, a final member named "max count" gives "final ", the formatted type, a
        // space and "max_count".
        sb.append((isFinal() ? "final " : ""));
        // The type comes from the owner type of the declaration context, and the cast requires
        // that owner to be a JavaTypeElement.
        sb.append(formatTypeName(((JavaTypeElement) dest.getOwnerType())
                        .getTypeModel()));
        sb.append(" ");
        // Spaces, carriage returns and line feeds in the member name each become an underscore.
        sb.append(getMemberName().replace(
                    ' ', '_').replace('\r', '_')
                        .replace('\n', '_'));

        return sb.toString();
    }


    public int getSortOrder() {
        // Returns the same value, -1, for every member.
        return -1;
    }
}
