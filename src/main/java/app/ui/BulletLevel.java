package app.ui;

/**
 * The bullet of a note line by its depth: a square, a circle, then a diamond.
 */
public enum BulletLevel {
	Level1("square"), Level2("circle"), Level3("diamond");

	/**
	 * The bullet shape's name for this depth.
	 */
	public final String key;

	BulletLevel(String key) {
		this.key = key;
	}
}
