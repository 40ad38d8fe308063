package app.ui;

/**
 * A relationship between two view tables: the from table and the to table. Each end keeps the
 * relationship in its from or to list.
 */
public class SimpleRelationshipModel extends ModelElement {

	public SimpleRelationshipModel(ViewElementSource source) {
		super(source);
	}

	public ViewTable getFromTable() {
		return (ViewTable) getModelProperty("from");
	}

	public ViewTable getToTable() {
		return (ViewTable) getModelProperty("to");
	}

	public void setFromTable(ViewTable table) {
		ViewTable old = getFromTable();
		if (old != null) {
			// The old end drops this relationship first, or the old table would go on listing it
			// after the move.
			old.relationships("fromRelationships").remove(this);
		}
		setModelProperty("from", table);
		linkEnds();
	}

	public void setToTable(ViewTable table) {
		ViewTable old = getToTable();
		if (old != null) {
			old.relationships("toRelationships").remove(this);
		}
		setModelProperty("to", table);
		linkEnds();
	}

	/** Puts this relationship into its ends' lists. */
	public void linkEnds() {
		ViewTable from = getFromTable();
		// The contains checks let linkEnds run repeatedly without listing the relationship twice.
		if (from != null && !from.relationships("fromRelationships").contains(this)) {
			from.relationships("fromRelationships").add(this);
		}
		ViewTable to = getToTable();
		if (to != null && !to.relationships("toRelationships").contains(this)) {
			to.relationships("toRelationships").add(this);
		}
	}

	@Override
	protected void deleteImpl(DeleteRequest request) {
		// Both ends are unlinked before the element itself is deleted, so no table still lists a
		// deleted relationship.
		setFromTable(null);
		setToTable(null);
		super.deleteImpl(request);
	}
}
