/*
 * Pairs a menu row's JSON model with its owning menu element and a height, which starts at 50
 * until the converter reads a row height from the JSON.
 */
package app.ui;

/**
 * テーブルセルロウモデル＋高さ。
 */
class RowEntry {
	private final ElementNode element;
	private final JsonObject model;
	private int height;
	final MenuStyleConverter converter;
	
	public RowEntry(MenuStyleConverter converter, ElementNode element, JsonObject model) {
		this.converter = converter;
		this.height = 50;
		this.element = element;
		this.model = model;
	}

	public ElementNode getElement() {
		return element;
	}
	
	public JsonObject getModel() {
		return model;
	}

	public void setHeight(int height) {
		this.height = height;
	}
	
	public int getHeight() {
		return height;
	}
}
