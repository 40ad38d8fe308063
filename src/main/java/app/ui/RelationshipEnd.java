package app.ui;

/**
 * One end of a relationship with ends (say an association end or a collaboration link end).
 */
public interface RelationshipEnd extends ModelObject {
}
