package app.ui;

import java.awt.Point;

/** A numbered text of a topic and the diagram point its mark stands at. */
public class TextLabel {
	private String text;
	private Point position;
	private boolean hyperlink;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Point getPosition() {
		return position;
	}

	public void setPosition(Point position) {
		this.position = position;
	}

	public boolean isHyperlink() {
		return hyperlink;
	}

	public void setHyperlink(boolean hyperlink) {
		this.hyperlink = hyperlink;
	}

	/**
	 * Sets the same field as setText, so a text given through either name is what getText returns.
	 */
	public void setLabelText(String text) {
		this.text = text;
	}

}
