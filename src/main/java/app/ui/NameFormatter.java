package app.ui;

/**
 * Writes Java source into a buffer (lines at the current indentation, brace blocks that indent
 * their content) and turns model names into Java identifiers.
 */
public class NameFormatter
{
	protected final StringBuffer out;
	private final String indentUnit;
	private final boolean braceOnSameLine;
	private int level;

	/**
	 * @param indentSize width of one indentation step
	 * @param useSpaces spaces, else one tab a step
	 * @param braceStyle 1 opens a block at the end of its line, otherwise on a line of its own
	 */
	public NameFormatter(StringBuffer out,int indentSize,boolean useSpaces,int braceStyle)
	{
		this.out=out;
		// With spaces, one step is indentSize spaces. With a tab, indentSize is ignored.
		this.indentUnit=useSpaces ? " ".repeat(indentSize) : "\t";
		// Any braceStyle other than 1 puts the brace on a line of its own.
		this.braceOnSameLine=braceStyle==1;
	}

	private void writeIndent()
	{
		for (int i=0; i<level; i++)
			out.append(indentUnit);
	}

	/** Starts a line, indented if asked, without ending it. */
	public void beginLine(String text,boolean indent)
	{
		if (indent)
			writeIndent();
		out.append(text);
	}

	public void append(String text)
	{
		out.append(text);
	}

	/** Ends the current line with the text. */
	public void endLine(String text)
	{
		// No indent is written here; the line was started by beginLine.
		out.append(text).append('\n');
	}

	/** Writes a whole line. */
	public void writeLine(String text,boolean indent)
	{
		beginLine(text,indent);
		out.append('\n');
	}

	public void newLine()
	{
		out.append('\n');
	}

	/** Ends the current line with an opening brace and indents what follows. */
	public void openBlock()
	{
		if (braceOnSameLine)
			out.append(" {\n");
		else
		{
			// The brace is written at the outer level, before level rises.
			out.append('\n');
			writeLine("{",true);
		}
		level++;
	}

	/** Writes an opening brace on a line of its own and indents what follows. */
	public void beginBlock()
	{
		writeLine("{",true);
		level++;
	}

	/** Closes the innermost block, followed by a blank line if asked. */
	public void endBlock(boolean blankLine)
	{
		// level drops before the brace is written, so "}" lines up with its "{".
		level--;
		writeLine("}",true);
		if (blankLine)
			newLine();
	}

	/** Closes the innermost block and leaves a blank line after it. */
	public void closeBlock()
	{
		endBlock(true);
	}

	/** Goes back one indentation step without writing a brace. */
	public void unindent()
	{
		level--;
	}

	/** "order item" or "order_item" gives "orderItem": separators dropped, the next letter upper case. */
	public static String toCamelCase(String name)
	{
		StringBuilder sb=new StringBuilder(name.length());
		boolean upper=false;
		for (int i=0; i<name.length(); i++)
		{
			char ch=name.charAt(i);
			// Underscores count as separators here, unlike in Java identifiers. A leading
			// separator does not capitalize the next letter, because upper is set only once text
			// exists.
			if (!Character.isJavaIdentifierPart(ch) || ch=='_')
			{
				upper=sb.length()>0;
				continue;
			}
			// A name starting with a digit gets an underscore first: "2nd item" gives "_2ndItem".
			if (sb.length()==0 && !Character.isJavaIdentifierStart(ch))
				sb.append('_');
			// Other letters keep their case: "ORDER item" gives "ORDERItem".
			sb.append(upper ? Character.toUpperCase(ch) : ch);
			upper=false;
		}
		return sb.toString();
	}

	/** The camel-cased name with an upper case first letter: "order item" gives "OrderItem". */
	public static String toClassName(String name)
	{
		String s=toCamelCase(name);
		// An empty result stays empty instead of failing on charAt.
		return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0))+s.substring(1);
	}

	public static String toTypeName(String name)
	{
		return toClassName(name);
	}

	/** The name as it follows "get" or "set". */
	public static String toPropertyName(String name)
	{
		return toClassName(name);
	}

	/** The camel-cased name with a lower case first letter: "Order Item" gives "orderItem". */
	public static String toVariableName(String name)
	{
		String s=toCamelCase(name);
		return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0))+s.substring(1);
	}

	/** The model name as the run writes it: lower-cased when the context asks for lower case names. */
	public static String resolveName(GeneratorContext context,String name)
	{
		// Lower-casing uses the default locale.
		return context.isLowerCaseNames() ? name.toLowerCase() : name;
	}

	/** A field name for the model name. */
	public static String formatName(GeneratorContext context,String name)
	{
		// With lower case names "OrderID" gives "orderid"; without them it gives "orderID".
		return toVariableName(resolveName(context,name));
	}
}
