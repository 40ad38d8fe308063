/*
 * Orders state nodes by how many parent links lie above them, so sorting visits every state after
 * its ancestors.
 */
package app.ui;

import java.util.Comparator;

/**
 * ステートを階層ソートする。
 * ステートを親から順に処理しなおすため。
 */
class StateDepthComparator implements Comparator {
	final MenuStyleConverter converter;

	/**
	 * コンストラクタ。
	 */
	StateDepthComparator(MenuStyleConverter converter) {
		this.converter = converter;
	}
	
	/**
	 * ２つのステートの順序関係を返す。
	 * @param state1 ステート１。
	 * @param state2 ステート２。
	 * @return ステート１がステート２より後になる場合は正の値、先になる場合は負の値。
	 */
	public int compareDepth(StateNode state1, StateNode state2)
	{
		// A root (depth 0) against a grandchild (depth 2) gives -2, so the root sorts first; equal
		// depths keep their list order.
		return (depthOf(state1) - depthOf(state2));
	}
	
	private int depthOf(StateNode node) {
		int depth = 0;
		for (StateNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
			depth++;
		}
		return depth;
	}

	public int compare(Object o1, Object o2) {
		return compareDepth((StateNode)o1, (StateNode)o2);
	}	
}
