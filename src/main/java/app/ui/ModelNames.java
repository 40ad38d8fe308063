package app.ui;

/**
 * Names of model members as they are written qualified by their class.
 */
public class ModelNames {
	/** "UseCase" and "rank" give "UseCase.rank". */
	public static String qualify(String className, String memberName) {
		// A null part is written as "null", as string concatenation does.
		return className + "." + memberName;
	}
}
