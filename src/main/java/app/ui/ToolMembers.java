/*
 * Pairs an editor tool with an array of proxy links, and tests whether a given link is a member.
 */
package app.ui;

public class ToolMembers
{
	public final EditorTool target;
	public final ProxyLink[] members;

	public ToolMembers(EditorTool targetIn, ProxyLink[] membersIn)
	{
		target = targetIn;
		members = membersIn;
	}

	public boolean containsMember(ProxyLink m)
	{
		// A null member array is treated as empty. Membership compares references with ==, not
		// equals.
		int n = members == null ? 0 : members.length;
		for (int i=0; i<n; i++)
		{
			if (members[i] == m)
				return true;
		}
		return false;
	}
}
