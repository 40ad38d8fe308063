package app.ui;

/**
 * A foreign key relationship of an ER model: it runs from the referenced table (whose primary key
 * is referenced) to the referencing table, and is listed in the tables' "fromRelationships" and
 * "toRelationships". The referencing column keeps a ColumnReference with an end for it.
 */
public class DbRelationship extends SimpleRelationshipModel {

	public DbRelationship(ViewElementSource source) {
		super(source);
	}

	/** A relationship from the referenced table to the table of the referencing column. */
	public static DbRelationship createForeignKey(ModelContext3 context, DbTable referenced, DbColumn referencing) {
		DbRelationship rel = (DbRelationship) context.createElement("DBRelationship");
		rel.setModelProperty("from", referenced);
		// Both ends are tables; the referencing column is tied in only through its ColumnReference
		// end.
		rel.setModelProperty("to", referencing.getTable());
		Relationship.attach(referenced, "fromRelationships", rel);
		// The column must already have a table parent, or the "to" end and this attach get null.
		Relationship.attach(referencing.getTable(), "toRelationships", rel);
		referencing.getReference(true).addEnd(new ReferenceEnd(rel));
		return rel;
	}

	public Relationship getFrom() {
		return (Relationship) getModelProperty("from");
	}

	public Relationship getTo() {
		return (Relationship) getModelProperty("to");
	}
}
