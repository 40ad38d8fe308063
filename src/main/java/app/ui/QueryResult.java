package app.ui;

/**
 * One element found by an ElementQuery.
 */
public class QueryResult {
	public final MetaModelElement node;

	/**
	 * Package-private: results are made only within this package.
	 */
	QueryResult(MetaModelElement node) {
		this.node = node;
	}
}
