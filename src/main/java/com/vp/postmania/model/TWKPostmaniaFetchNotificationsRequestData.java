package com.vp.postmania.model;

/** Asks for the notifications after the last row the caller holds. */
public class TWKPostmaniaFetchNotificationsRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	/**
	 * Rows after this one are returned; it stays 0 until setCurrentLastRow runs.
	 */
	private int currentLastRow;

	public TWKPostmaniaFetchNotificationsRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public int getCurrentLastRow() {
		return currentLastRow;
	}

	public void setCurrentLastRow(int currentLastRow) {
		this.currentLastRow = currentLastRow;
	}
}
