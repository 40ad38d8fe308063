/*
 * A mutable set of cell look settings in which null in any field means the setting is not given.
 * The look is built through the setters, and copy starts a variant of it.
 */
package app.ui;

import java.awt.Color;

/**
 * The look of a table cell: its four borders, its background and whether its text is bold.
 */
public class CellStyle {

	private CellBorder topBorder;
	private CellBorder leftBorder;
	private CellBorder rightBorder;
	private CellBorder bottomBorder;
	private Color background;
	/**
	 * Boxed so that null can mean unset, as opposed to false.
	 */
	private Boolean bold;

	/**
	 * A shallow copy: the CellBorder and Color objects are shared, not cloned. CellBorder's fields
	 * are final and Color is immutable, and setters replace fields only in the style they are
	 * called on, so later changes to either style leave the other as it was.
	 */
	public CellStyle copy() {
		CellStyle c = new CellStyle();
		c.topBorder = topBorder;
		c.leftBorder = leftBorder;
		c.rightBorder = rightBorder;
		c.bottomBorder = bottomBorder;
		c.background = background;
		c.bold = bold;
		return c;
	}

	public CellBorder getTopBorder() {
		return topBorder;
	}

	public void setTopBorder(CellBorder border) {
		topBorder = border;
	}

	public CellBorder getLeftBorder() {
		return leftBorder;
	}

	public void setLeftBorder(CellBorder border) {
		leftBorder = border;
	}

	public CellBorder getRightBorder() {
		return rightBorder;
	}

	public void setRightBorder(CellBorder border) {
		rightBorder = border;
	}

	public CellBorder getBottomBorder() {
		return bottomBorder;
	}

	public void setBottomBorder(CellBorder border) {
		bottomBorder = border;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	public Boolean getBold() {
		return bold;
	}

	public void setBold(Boolean bold) {
		this.bold = bold;
	}
}
