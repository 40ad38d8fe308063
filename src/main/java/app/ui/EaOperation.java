package app.ui;

import java.util.Map;

/**
 * An operation of an EA element: a row of t_operation.
 */
public class EaOperation {
	final int id;
	final int objectId;
	final String name;
	/**
	 * type is the return type. The import stores it as returnType and scope as visibility.
	 */
	final String type;
	final String scope;

	EaOperation(final Map<String, Object> row) {
		id = EaProjectLoader.intValue(row, "OperationID");
		objectId = EaProjectLoader.intValue(row, "Object_ID");
		name = EaProjectLoader.text(row, "Name");
		type = EaProjectLoader.text(row, "Type");
		scope = EaProjectLoader.text(row, "Scope");
	}
}
