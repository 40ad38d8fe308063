package app.ui;

/**
 * A tag found on the elements a grid diagram lists: its name, the model type it was first found
 * on, and its stereotype; a tag seen under several stereotypes is marked as of any stereotype.
 * Tags order by name.
 */
public class TagInfo implements Comparable<TagInfo> {
	final String modelType;
	final String name;
	final String stereotype;
	/**
	 * Starts false; once marked it is never cleared.
	 */
	boolean anyStereotype;

	public TagInfo(String modelType, String name, String stereotype) {
		this.modelType = modelType;
		this.name = name;
		this.stereotype = stereotype;
	}

	public String getName() {
		return name;
	}

	public String getStereotype() {
		return stereotype;
	}

	public boolean isAnyStereotype() {
		return anyStereotype;
	}

	public void markAnyStereotype() {
		anyStereotype = true;
	}

	public int compareTo(TagInfo other) {
		// Orders by name alone, so two tags of one name under different stereotypes compare as
		// equal and a sorted set keeps only one.
		return name.compareTo(other.name);
	}
}
