package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Token and node edits of a parsed Java tree (JavaSourceParser's tree) for writing a
 * field back: printing, unlinking and splicing tokens, and parsing a declaration or an
 * initializer on its own.
 */
public class SourceTreeUtils
{
	/**
	 * The spaces at both ends make indexOf match whole keywords only: " static " is found, while a
	 * token such as "stat" is not.
	 */
	private static final String MODIFIERS=" public protected private static final transient volatile ";

	/** The node's tokens, with the white space between them if asked, else run together. */
	public static String toSource(GraphNode node,boolean withSpace)
	{
		StringBuilder sb=new StringBuilder();
		// Walks forward from the first token and stops right after the node's last token.
		for (Token t=node.firstToken(); t!=null; t=t.next)
		{
			// The first token's leading white space is left out, so the text starts at the node's
			// first character.
			if (withSpace && t!=node.firstToken())
				sb.append(t.special);
			sb.append(t.text);
			if (t==node.lastToken())
				break;
		}
		return sb.toString();
	}

	/** Takes the token out of the chain. */
	public static void removeToken(Token token)
	{
		if (token.previous!=null)
			token.previous.next=token.next;
		if (token.next!=null)
			token.next.previous=token.previous;
	}

	/** Takes the node's tokens out of the chain. */
	public static void removeTokens(GraphNode node)
	{
		// Only the neighbours are relinked. The removed end tokens keep their outward links.
		Token before=node.firstToken().previous;
		Token after=node.lastToken().next;
		if (before!=null)
			before.next=after;
		if (after!=null)
			after.previous=before;
	}

	public static Token createToken(String text)
	{
		return TokenFactory.instance().createPlainToken(text);
	}

	public static void insertTokenAfter(Token after,Token token)
	{
		// The old successor is kept so that the new token can be joined to what followed after.
		Token next=after.next;
		TokenFactory.instance().link(after,token);
		token.next=next;
		if (next!=null)
			next.previous=token;
	}

	/** Splices the node's tokens in after the token. */
	public static void insertTokensAfter(Token after,GraphNode node)
	{
		// The old successor is kept so that the node's last token can be joined to what followed
		// after.
		Token next=after.next;
		TokenFactory.instance().link(after,node.firstToken());
		node.lastToken().next=next;
		if (next!=null)
			next.previous=node.lastToken();
	}

	/** A member declaration (kind 15) parsed from its text, its tokens not linked to any others. */
	public static GraphNode parseBodyDeclaration(String text)
	{
		// The text is wrapped in a class so that it parses as a member. The member is the first
		// child of the kind 14 child of the root's first child.
		Graph g=new JavaSourceParser().parse("class X {\n"+text+"\n}");
		GraphNode member=(GraphNode)((GraphNode)((GraphNode)g.getRoot().childAt(0)).findChild(14)).childAt(0);
		// This cuts the member loose from the wrapping class's tokens and node, so it can be
		// spliced in elsewhere.
		member.firstToken().previous=null;
		member.lastToken().next=null;
		member.setParent(null);
		return member;
	}

	/** An initializer (kind 17) parsed from the expression, unlinked; null when it does not parse. */
	public static GraphNode parseInitializer(String expression)
	{
		try
		{
			// The expression is parsed as the initializer of a throwaway declaration. Text the
			// parser rejects with IllegalArgumentException gives null.
			GraphNode member=parseBodyDeclaration("Object x = "+expression+";");
			GraphNode id=member.findChild(16).findChild(15).findChild(20);
			GraphNode init=new GraphNode(17);
			// This skips the name's last token and the "=" after it. In "Object x = 1+2;" the
			// initializer starts at "1".
			init.setFirstToken(id.lastToken().next.next);
			// The initializer ends at the token before the closing ";".
			init.setLastToken(member.lastToken().previous);
			init.firstToken().previous=null;
			init.lastToken().next=null;
			// Drops the white space that followed "=".
			init.firstToken().special="";
			return init;
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	/**
	 * Gives the field's declaration exactly the modifier keywords: the old keywords go, the
	 * annotations stay, the new keywords come right before the type.
	 */
	public static void setModifiers(FieldInitNode field,String keywords)
	{
		GraphNode member=(GraphNode)field.parent();
		Token type=field.firstToken();
		Token oldFirst=member.firstToken();
		Token before=oldFirst.previous;
		String lead=oldFirst.special;
		List<Token> chain=new ArrayList<>();
		// Every token from the declaration's start up to the type that is not a modifier keyword
		// is kept, so annotations keep their order.
		for (Token t=oldFirst; t!=type; t=t.next)
			if (MODIFIERS.indexOf(" "+t.text+" ")<0)
				chain.add(t);
		// An empty string gives no keywords. "".split(" ") would give one empty token.
		for (String k : keywords.isEmpty() ? new String[0] : keywords.split(" "))
			chain.add(TokenFactory.instance().createToken(k," "));
		chain.add(type);
		Token prev=before;
		for (int i=0; i<chain.size(); i++)
		{
			Token t=chain.get(i);
			// The new first token takes the declaration's old leading white space. Later tokens
			// without any get one space.
			if (i==0)
				t.special=lead;
			else if (t.special.isEmpty() || chain.get(0)==t)
				t.special=" ";
			if (prev!=null)
				TokenFactory.instance().link(prev,t);
			else
				t.previous=null;
			prev=t;
		}
		Token first=chain.get(0);
		member.setFirstToken(first);
		GraphNode mods=member.findChild(3);
		if (mods!=null)
		{
			// When no annotation or keyword is left, the modifiers node holds no tokens.
			mods.setFirstToken(first==type ? null : first);
			mods.setLastToken(first==type ? null : type.previous);
		}
	}
}
