package app.ui;

/**
 * Hands the elements an action works on, or null when there are none.
 */
public interface TargetSupplier {
	/**
	 * Callers must check for null before using the array.
	 */
	TaskRef[] getTargets();
}
