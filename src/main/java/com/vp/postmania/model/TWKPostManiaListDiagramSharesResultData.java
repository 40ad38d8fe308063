/*
 * Result listing the diagram's viewers as TWKAuthorLookup entries; the array is stored and
 * returned as given and is null until set.
 */
package com.vp.postmania.model;

/** Who a diagram is shared with. */
public class TWKPostManiaListDiagramSharesResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKAuthorLookup[] viewers;

	public TWKAuthorLookup[] getViewers() {
		return viewers;
	}

	public void setViewers(TWKAuthorLookup[] viewers) {
		this.viewers = viewers;
	}
}
