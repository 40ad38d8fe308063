/*
 * A single reply: its id, author id, text, post time and an optional area. The id, author and time
 * are primitives that read 0 when unset, while the four area parts are boxed and each may be null.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** A reply to a topic, with the diagram area it points at when it has one. */
public class TWKTopicReply implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int postBy;
	private String content;
	private long postAt;
	/**
	 * Unboxing a null here into an int throws NullPointerException, so test before use.
	 */
	private Integer x;
	private Integer y;
	private Integer width;
	private Integer height;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPostBy() {
		return postBy;
	}

	public void setPostBy(int postBy) {
		this.postBy = postBy;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getPostAt() {
		return postAt;
	}

	public void setPostAt(long postAt) {
		this.postAt = postAt;
	}

	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}
}
