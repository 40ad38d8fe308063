package app.ui;

/**
 * A member of a class as Java code declares it.
 */
public interface JavaMemberInterface {
    /** The member's Java declaration inside the given owner type, e.g. "final int count". */
    String javaDeclaration(JavaDeclarationContext dest);

    /**
     * The key members are ordered by when sorted.
     */
    int getSortOrder();
}
