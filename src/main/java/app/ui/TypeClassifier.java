/*
 * Counts a type as primitive only when it has no array suffix, is reserved and occurs in the
 * primitive-name list.
 */
package app.ui;

/**
 * Tells primitive types from reference types.
 */
public class TypeClassifier {
    public boolean isPrimitive(TypeName type) {
        return type.getSuffix() == null && ReservedWords.isReserved(type.getBase())
                && "boolean byte char short int long float double void".contains(type.getBase());
    }
}
