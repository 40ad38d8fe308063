/*
 * Vertical span of one menu row in absolute coordinates, plus flags recording which sub-element
 * types were already placed in it.
 */
package app.ui;

/**
 * 行の縦方向の範囲と、行に配置されたサブ要素の種類のフラグ。
 */
class RowBand {
	public int top;
	public int bottom;
	public boolean hasWebLabel;
	public boolean hasImage;
	public boolean hasCheckBox;
	public boolean hasRadioButton;
	final MenuStyleConverter converter;
	
	RowBand(MenuStyleConverter converter) {
		this.converter = converter;
		top = 0;
		bottom = 0;
		hasWebLabel = false;
		hasImage = false;
		hasCheckBox = false;
		hasRadioButton = false;
	}
}
