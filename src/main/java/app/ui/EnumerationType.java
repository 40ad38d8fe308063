package app.ui;

/**
 * The allowed values of an enumeration tagged value.
 */
public class EnumerationType {
	private final String[] literals;

	public EnumerationType(String[] literals) {
		this.literals = literals;
	}

	/**
	 * Returns the stored array itself, so changes by a caller show in the type.
	 */
	public String[] getLiterals() {
		return literals;
	}
}
