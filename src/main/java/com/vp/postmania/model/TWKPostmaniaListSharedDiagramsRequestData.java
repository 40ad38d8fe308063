package com.vp.postmania.model;

/** Asks for the diagrams shared with the user. */
public class TWKPostmaniaListSharedDiagramsRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries nothing beyond the refresh hash that the base class keeps.
	 */
	public TWKPostmaniaListSharedDiagramsRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}
}
