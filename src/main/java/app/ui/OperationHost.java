package app.ui;

/**
 * A model node whose operations can be run by name (see ApplyOperation).
 */
public interface OperationHost {
	/**
	 * Looks up an operation by the name the caller gives.
	 */
	Operation getOperation(String name);
}
