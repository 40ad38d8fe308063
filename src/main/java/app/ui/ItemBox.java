package app.ui;

import java.awt.Rectangle;

/** A reply as the reply list shows it: caption = text, kind = poster name, level = poster id, size = post time, frame = the diagram area it points at (may be null). */
public class ItemBox {
	/**
	 * Nothing is checked. Until set, the fields are null or 0.
	 */
	private String caption;
	private String kind;
	private int level;
	private long size;
	private Rectangle frame;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public Rectangle getFrame() {
		return frame;
	}

	public void setFrame(Rectangle frame) {
		// The rectangle is stored as given, not copied.
		this.frame = frame;
	}
}
