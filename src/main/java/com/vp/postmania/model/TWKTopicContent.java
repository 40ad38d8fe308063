package com.vp.postmania.model;

import java.io.Serializable;

/** One piece of a topic's text, tied to the numbered mark at markX/markY (index 0 when it has none). */
public class TWKTopicContent implements Serializable {
	private static final long serialVersionUID = 1L;
	private String content;
	/**
	 * 0 both for a piece with no mark and when never set, so unset and unmarked look the same.
	 */
	private int markIndex;
	/**
	 * Plain ints, so a missing position reads as 0, not null.
	 */
	private int markX;
	private int markY;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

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
