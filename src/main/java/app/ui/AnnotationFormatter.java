package app.ui;

/**
 * The annotation lines written before a generated class or member (appended at the start of the
 * line the declaration follows on): an element's own annotations, and in JPA mode (annotation
 * mode 1) the persistence annotations of classes and their transient members.
 */
public class AnnotationFormatter
{
	public static final String OVERRIDE_ANNOTATION="@Override\n";

	/** JPA mode: @Entity on a persistent class, @Transient on its collection adapter. */
	public static String formatJpaAnnotations(GeneratorContext context,OrmElement element)
	{
		// The element's own annotations come before the JPA ones. This method does not check the
		// annotation mode itself.
		StringBuilder sb=new StringBuilder(formatAnnotations(context,element));
		// Checked in this order, so an element that is both gets only @Entity.
		if (element instanceof PersistentClass)
			sb.append("@Entity\n");
		else if (element instanceof CollectionClassElement)
			sb.append("@Transient\n");
		return sb.toString();
	}

	/** The element's own annotations, one a line. */
	public static String formatAnnotations(GeneratorContext context,OrmElement element)
	{
		return lines(element.annotations());
	}

	/** JPA mode marks fields that refer to other persistent objects as not stored as columns. */
	public static String format(GeneratorContext context,FieldElement field)
	{
		// Only annotation mode 1 adds anything; every other mode gives an empty string.
		return context.getAnnotationMode()==1 && field.isReferenced() ? "@Transient\n" : "";
	}

	public static String format(GeneratorContext context,MethodElement method)
	{
		return "";
	}

	public static String format(GeneratorContext context,ParameterElement parameter)
	{
		return "";
	}

	static String lines(String[] annotations)
	{
		StringBuilder sb=new StringBuilder();
		// Null gives an empty string; each annotation ends in a newline.
		if (annotations!=null)
			for (String a : annotations)
				sb.append(a).append('\n');
		return sb.toString();
	}
}
