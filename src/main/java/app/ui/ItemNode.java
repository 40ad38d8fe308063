package app.ui;

/**
 * One line of a use case note; its children are the lines under it.
 */
public class ItemNode extends ModelElement {

	public ItemNode(ViewElementSource source) {
		super(source);
	}

	public ItemGroup getChildGroup(boolean create) {
		// Null when this line has nothing under it and create is false.
		return ItemGroup.of(this, create);
	}
}
