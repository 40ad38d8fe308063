package app.ui;

import java.awt.Rectangle;

/** An opened topic as the reply view shows it: its summary (content), the project revision it was posted on (page number), its model id (title), its area, its numbered texts and its replies. */
public class LayoutEntry {
	private ContentInfo content;
	private int pageNumber;
	private String title;
	private Rectangle bounds;
	private TextLabel[] texts;
	private ItemBox[] boxes;

	public LayoutEntry(ContentInfo content) {
		this.content = content;
	}

	public ContentInfo getContent() {
		return content;
	}

	public void setContent(ContentInfo content) {
		this.content = content;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	public TextLabel[] getTexts() {
		return texts;
	}

	public void setTexts(TextLabel[] texts) {
		this.texts = texts;
	}

	public ItemBox[] getBoxes() {
		return boxes;
	}

	public void setBoxes(ItemBox[] boxes) {
		this.boxes = boxes;
	}
}
