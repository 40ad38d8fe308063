package app.ui;

/**
 * An end of a column's reference: the relationship the column takes part in.
 */
public class ReferenceEnd {
	private final DbRelationship relationship;

	/**
	 * The relationship is fixed when the end is made.
	 */
	public ReferenceEnd(DbRelationship relationship) {
		this.relationship = relationship;
	}

	public DbRelationship getRelationship() {
		return relationship;
	}
}
