/*
 * Gives a fresh array of built-in type names for Java, C#, Visual Basic or C++, matched by exact,
 * case-sensitive name.
 */
package app.ui;

/**
 * The built-in type names of the programming languages a model can be written for.
 */
public class LanguageNames {

	/**
	 * A new array is built on each call, so a caller may change it without affecting the next
	 * call.
	 */
	public static String[] forLanguage(String language) {
		if ("Java".equals(language)) {
			return new String[] { "boolean", "byte", "char", "short", "int", "long", "float", "double", "String" };
		}
		if ("C#".equals(language)) {
			return new String[] { "bool", "byte", "char", "short", "int", "long", "float", "double", "decimal",
					"string", "object" };
		}
		if ("Visual Basic".equals(language)) {
			return new String[] { "Boolean", "Byte", "Char", "Short", "Integer", "Long", "Single", "Double",
					"Decimal", "String", "Object" };
		}
		if ("C++".equals(language)) {
			return new String[] { "bool", "char", "short", "int", "long", "float", "double", "void" };
		}
		// Any other language, null included, gets this generic list of four names.
		return new String[] { "boolean", "integer", "real", "string" };
	}
}
