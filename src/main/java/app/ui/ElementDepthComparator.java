/*
 * Orders element nodes by the number of parent-element links above them, so sorting puts every
 * element after its ancestors.
 */
package app.ui;

import java.util.Comparator;

/**
 * 要素を親要素の階層順にソートする。
 * 要素を親から順に処理しなおすため。
 */
class ElementDepthComparator implements Comparator {
	final MenuStyleConverter converter;
	
	/**
	 * コンストラクタ。
	 */
	ElementDepthComparator(MenuStyleConverter converter) {
		this.converter = converter;
	}
	
	/**
	 * ２つの要素の順序関係を返す。
	 * @param element1 要素１。
	 * @param element2 要素２。
	 * @return 要素１が要素２より後になる場合は正の値、先になる場合は負の値。
	 */
	public int compareDepth(ElementNode element1, ElementNode element2)
	{
		// Depth 2 against 0 gives 2, so the first element sorts later; equal depths give 0 and
		// keep their list order under Collections.sort.
		return (depthOf(element1) - depthOf(element2));
	}
	
	private int depthOf(ElementNode node) {
		int depth = 0;
		for (ElementNode parent = node.getParentElement(); parent != null; parent = parent.getParentElement()) {
			depth++;
		}
		return depth;
	}

	public int compare(Object o1, Object o2) {
		return compareDepth((ElementNode)o1, (ElementNode)o2);
	}	
}
