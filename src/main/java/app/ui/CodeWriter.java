package app.ui;

/**
 * Writes C# or PHP source into a buffer. Each new line is opened by the call that starts it
 * (a line break, then the indentation); the calls that end a statement only append to the line.
 * Blocks opened with openBlock indent their content until closed.
 */
public class CodeWriter
{
	private final StringBuffer out;
	private final String indentUnit;
	private final boolean braceOnSameLine;
	private int level;
	private final TypeMapper typeMapper=new TypeMapper();

	/**
	 * @param indentSize width of one indentation step
	 * @param useSpaces spaces, else one tab a step
	 * @param braceStyle 1 opens a block at the end of its line, otherwise on a line of its own
	 */
	public CodeWriter(StringBuffer out,int indentSize,boolean useSpaces,int braceStyle)
	{
		this.out=out;
		// Four with spaces gives "    "; with tabs indentSize is not used.
		this.indentUnit=useSpaces ? " ".repeat(indentSize) : "\t";
		this.braceOnSameLine=braceStyle==1;
	}

	/** Starts a new line with the text, at the current indentation if asked. */
	public void startLine(String text,boolean indent)
	{
		// No break before the first text, so the buffer never starts with an empty line. Text
		// already in the buffer counts.
		if (out.length()>0)
			out.append('\n');
		if (indent)
			for (int i=0; i<level; i++)
				out.append(indentUnit);
		out.append(text);
	}

	/**
	 * Same as startLine: opens a new line.
	 */
	public void writeLine(String text,boolean indent)
	{
		startLine(text,indent);
	}

	public void writeIndented(String text,boolean indent)
	{
		startLine(text,indent);
	}

	public void write(String text,boolean indent)
	{
		startLine(text,indent);
	}

	/** Appends to the current line. */
	public void write(String text)
	{
		out.append(text);
	}

	/** Appends the end of a statement to the current line. */
	public void continueLine(String text)
	{
		out.append(text);
	}

	public void writeStatement(String text)
	{
		out.append(text);
	}

	/**
	 * Unlike writeLine(String, boolean), this appends to the current line without a break.
	 */
	public void writeLine(String text)
	{
		out.append(text);
	}

	/** Leaves a blank line. */
	public void writeBlankLine()
	{
		// One '\n'. The next startLine adds its own break, which leaves one blank line.
		out.append('\n');
	}

	public void writeLine()
	{
		writeBlankLine();
	}

	public void newLine()
	{
		writeBlankLine();
	}

	public void blankLine()
	{
		writeBlankLine();
	}

	public void openBlock()
	{
		// " {" ends the current line; otherwise "{" gets its own line at the outer level. The
		// level rises only afterwards.
		if (braceOnSameLine)
			out.append(" {");
		else
			startLine("{",true);
		level++;
	}

	/** Closes the innermost block, followed by a blank line if asked. */
	public void endBlock(boolean blankLine)
	{
		// Lowered first, so the brace lines up with the line that opened the block.
		level--;
		startLine("}",true);
		if (blankLine)
			writeBlankLine();
	}

	/**
	 * Closes a block, as endBlock does.
	 */
	public void writeLine(boolean blankLine)
	{
		endBlock(blankLine);
	}

	public void closeBlock()
	{
		endBlock(false);
	}

	/** Indents the following lines one step without a brace (the statement of an unbraced if). */
	public void indent()
	{
		// Pair each call with outdent.
		level++;
	}

	public void outdent()
	{
		level--;
	}

	public void startFile()
	{
		// Not indented; the blank line after it separates it from the code.
		startLine("// This file was generated. Changes to it may be lost when it is generated again.",false);
		writeBlankLine();
	}

	/** Writes each attribute, such as "[Column]", on a line of its own. */
	public void writeAttributes(String[] attributes)
	{
		if (attributes!=null)
			for (String attribute : attributes)
				startLine(attribute,true);
	}

	/** "__count" gives "Count". */
	public static String toPropertyName(String name)
	{
		// Leading underscores are skipped, but the last character is always kept: "_" stays "_".
		// An empty name throws StringIndexOutOfBoundsException.
		int start=0;
		while (start<name.length()-1 && name.charAt(start)=='_')
			start++;
		return Character.toUpperCase(name.charAt(start))+name.substring(start+1);
	}

	public static String toBackingFieldName(String name)
	{
		// "count" gives "__count", which toPropertyName turns back into "Count".
		return "__"+name;
	}

	/** A type parameter constraint as written after "where T : ". */
	public static String formatConstraint(TypeBound bound)
	{
		return bound.getTypeName();
	}

	/** Ending inline output closes the block the statements were written into. */
	public void setInline(boolean inline)
	{
		// Only false acts; true does nothing.
		if (!inline)
			endBlock(false);
	}

	public TypeMapper getTypeMapper()
	{
		return typeMapper;
	}

	/** Writes the text as "//" comment lines; nothing for null or blank text. */
	public void writeComment(String text)
	{
		if (text!=null && !text.trim().isEmpty())
			for (String line : text.split("\n"))
				startLine("// "+line.trim(),true);
	}
}
