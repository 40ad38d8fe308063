package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one CREATE VIEW being built: the text so far, the tables already in the FROM
 * clause, the joins already taken up, the join conditions still to write and the last table.
 */
public class ViewBuildContext {
	private final ViewSqlGenerator generator;
	private final CreateStatementResult spec;
	private final ViewOptions options;
	/**
	 * The getters hand out this buffer and these lists themselves, not copies, so the generator
	 * appends to and edits them in place.
	 */
	private final StringBuffer buffer = new StringBuffer();
	private final List<ViewTable> tables = new ArrayList<ViewTable>();
	private final List<Object> targets = new ArrayList<Object>();
	private final List<JoinRelation> pendingRelations = new ArrayList<JoinRelation>();
	/**
	 * Null until the first table is set.
	 */
	private ViewTable currentTable;

	public ViewBuildContext(ViewSqlGenerator generator, CreateStatementResult spec, ViewOptions options) {
		this.generator = generator;
		this.spec = spec;
		this.options = options;
	}

	public CreateStatementResult getSpec() {
		return spec;
	}

	public ViewOptions getOptions() {
		return options;
	}

	public StringBuffer getBuffer() {
		return buffer;
	}

	public List<ViewTable> getTables() {
		return tables;
	}

	public List<Object> getTargets() {
		return targets;
	}

	public List<JoinRelation> getPendingRelations() {
		return pendingRelations;
	}

	public ViewTable getCurrentTable() {
		return currentTable;
	}

	public void setCurrentTable(ViewTable value) {
		currentTable = value;
	}
}
