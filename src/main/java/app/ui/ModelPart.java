package app.ui;

/**
 * A part of a relationship that stands for a related element.
 */
public interface ModelPart extends ModelObject {

	/** The relationship this part belongs to. */
	Relationship getRelationship();

	/** The element this part stands for. */
	MetaModelElement getRelatedElement();
}
