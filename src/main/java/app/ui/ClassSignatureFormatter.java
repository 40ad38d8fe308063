package app.ui;

/**
 * The line the generated test data writes where the properties of a new persistent object are
 * to be set.
 */
public class ClassSignatureFormatter
{
	public static String format(PersistentClass element)
	{
		StringBuilder sb=new StringBuilder("// Initialize the properties of the persistent object here");
		String[] ids=element.getIdFields();
		// With no id fields nothing is added. Ids a and b give " (id: a, b)".
		if (ids.length>0)
			sb.append(" (id: ").append(String.join(", ",ids)).append(')');
		return sb.toString();
	}
}
