package app.ui;

/**
 * What a CREATE VIEW statement is built from: the view, the live names that replace the stored
 * ones, the layout (upper-case keywords, one clause a line) and the database it is written for.
 */
public class CreateStatementResult {
	public DbView view;
	public ViewNameProvider nameProvider;
	/**
	 * Both layout flags start on, so a new result gives upper-case keywords and one clause a line.
	 */
	public boolean upperCase = true;
	public boolean multiline = true;
	/** The view's own written statement stands in for the generated one. */
	public boolean cached;
	public boolean fullStatement;
	public boolean customized;
	public boolean normalized;
	public ViewTable startTable;
	public String database;
}
