package app.ui;

/**
 * The writer of a generated Java file: NameFormatter's lines and blocks, plus the file header,
 * annotations and doc comments.
 */
public class JavaSourceWriter extends NameFormatter
{
	public JavaSourceWriter(StringBuffer out,int indentSize,boolean useSpaces,int braceStyle)
	{
		super(out,indentSize,useSpaces,braceStyle);
	}

	public void writeHeader()
	{
		// The notice comes before the package line.
		writeLine("// This file was generated. Changes to it may be lost when it is generated again.",false);
		newLine();
	}

	/** Writes the header, then the package line where there is a package. */
	public void writeHeader(String pkg)
	{
		writeHeader();
		// A null package means the default package, and no package line is written.
		if (pkg!=null)
		{
			writeLine("package "+pkg+";",true);
			newLine();
		}
	}

	/** Writes each annotation, such as "@Id", on a line of its own. */
	public void writeAnnotations(String[] annotations)
	{
		if (annotations!=null)
			for (String annotation : annotations)
				writeLine(annotation,true);
	}

	public void writeDocComment(String documentation)
	{
		// A null or blank text writes no comment at all.
		if (documentation==null || documentation.trim().isEmpty())
			return;
		writeLine("/**",true);
		// Each line is trimmed, so indentation inside the text and any "\r" before a "\n" are
		// dropped.
		for (String line : documentation.split("\n"))
			writeLine(" * "+line.trim(),true);
		writeLine(" */",true);
	}

	/** Type annotations as written after a type: " @A @B". */
	public static String format(String[] annotations)
	{
		// Each annotation gets a leading space. An empty array gives "".
		StringBuilder sb=new StringBuilder();
		for (String annotation : annotations)
			sb.append(' ').append(annotation);
		return sb.toString();
	}

	public static String format(TypeBound bound)
	{
		return bound.getTypeName();
	}

	/** Writes each item as a line of a doc comment list: " * <li>item</li>". */
	public void appendListItems(String[] items)
	{
		if (items!=null)
			for (String item : items)
				writeLine(" * <li>"+item+"</li>",true);
	}

	public static String capitalize(String name)
	{
		// "count" gives "Count". An empty name is returned unchanged.
		return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0))+name.substring(1);
	}
}
