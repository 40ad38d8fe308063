package app.ui;

/**
 * Keeps the doc comment before a field's declaration equal to the model's comment: written,
 * replaced, or taken out when the model has none.
 */
public class CommentUpdater
{
	private static final CommentUpdater INSTANCE=new CommentUpdater();

	public static CommentUpdater getInstance()
	{
		return INSTANCE;
	}

	/** The comment goes before the whole declaration: its modifiers come before the given (type) token. */
	public void update(FieldModel model,Token first,String comment,CodeFormatOptions options)
	{
		// Two parents up from the declarator is the whole member; without one, the given token is
		// kept.
		GraphNode member=(GraphNode)((GraphNode)model.getDeclaratorNode().parent()).parent();
		if (member!=null)
			first=member.firstToken();
		String special=first.special;
		// Only the last doc comment before the declaration is replaced; earlier ones stay.
		int start=special.lastIndexOf("/**");
		int end=start<0 ? -1 : special.indexOf("*/",start);
		int lineStart=special.lastIndexOf('\n');
		// The declaration's indent is what follows the last newline; with no newline, the options'
		// member indent is used.
		String indent=lineStart>=0 ? special.substring(lineStart+1) : options.getMemberIndent();
		String doc="";
		if (comment!=null && comment.trim().length()>0)
		{
			StringBuilder sb=new StringBuilder(indent).append("/**");
			// Each line is trimmed, so "a\n  b" gives the lines " * a" and " * b".
			for (String line : comment.trim().split("\n"))
				sb.append('\n').append(indent).append(" * ").append(line.trim());
			doc=sb.append('\n').append(indent).append(" */\n").toString();
		}
		if (start>=0 && end>=0)
		{
			// the old comment's lines are replaced, from the start of its line to the declaration's
			int after=special.indexOf('\n',end);
			String rest=after<0 ? indent : special.substring(after+1);
			// An empty doc here takes the old comment out, keeping the text before its line.
			special=special.substring(0,special.lastIndexOf('\n',start)+1)+doc+rest;
		}
		else if (!doc.isEmpty())
			special=special.substring(0,lineStart+1)+doc+indent;
		first.special=special;
	}
}
