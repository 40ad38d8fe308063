package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects which modifier keywords a field declaration is to have, by keyword code (47 public,
 * 45 private, 46 protected, 50 static, 29 final, 57 transient, 61 volatile), and builds their
 * text in the usual order.
 */
public class ModifierListBuilder
{
	public static final int DEFAULT=0;

	/**
	 * ORDER and KEYWORDS pair by index, so ORDER[i] is written as KEYWORDS[i]. Reordering one
	 * means reordering the other.
	 */
	private static final int[] ORDER={47,46,45,50,29,57,61};
	private static final String[] KEYWORDS={"public","protected","private","static","final","transient","volatile"};

	private final Map<Integer,Boolean> set=new LinkedHashMap<>();

	/** @param first the declaration's first token; @param owner the declaration */
	public ModifierListBuilder(Token first,int mode,GraphNode owner)
	{
	}

	public void set(int keyword,boolean on)
	{
		// A later call for the same keyword replaces the earlier one. Only keywords set to true
		// are written.
		set.put(keyword,on);
	}

	/** "private static final", or "" for none. */
	public String build()
	{
		StringBuilder sb=new StringBuilder();
		// Codes not in ORDER are kept in the map but never written. The output always follows
		// ORDER, not the order of the set calls.
		for (int i=0; i<ORDER.length; i++)
			if (Boolean.TRUE.equals(set.get(ORDER[i])))
				sb.append(sb.length()==0 ? "" : " ").append(KEYWORDS[i]);
		return sb.toString();
	}
}
