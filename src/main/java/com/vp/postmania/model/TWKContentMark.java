package com.vp.postmania.model;

import java.io.Serializable;

/** A numbered mark placed on a diagram: its index and its point. */
public class TWKContentMark implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The mark's number; markX and markY give its point, and all three are 0 until set.
	 */
	private int markIndex;
	private int markX;
	private int markY;

	public int getMarkIndex() {
		return markIndex;
	}

	public void setMarkIndex(int markIndex) {
		this.markIndex = markIndex;
	}

	public int getMarkX() {
		return markX;
	}

	public void setMarkX(int markX) {
		this.markX = markX;
	}

	public int getMarkY() {
		return markY;
	}

	public void setMarkY(int markY) {
		this.markY = markY;
	}
}
