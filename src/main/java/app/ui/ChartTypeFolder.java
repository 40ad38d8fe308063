package app.ui;

/**
 * The project's root folder of chart types.
 */
public class ChartTypeFolder extends ModelElement {

	public ChartTypeFolder(ViewElementSource source) {
		super(source);
	}

	public ModelElement getChildByNickname(String modelType, String nickname) {
		// This is the first child of the type whose name equals the nickname, or null when there
		// is none. A null nickname throws.
		for (ModelElement child : toChildrenArray(modelType)) {
			if (nickname.equals(child.getName())) {
				return child;
			}
		}
		return null;
	}

	/** Creates a child of the type with the nickname, kept in the project. */
	public ModelElement createChild(String modelType, String nickname) {
		// The child is created in the repository first, then added under this folder.
		ModelElement child = getModelRepository().createNamedElement(modelType, nickname);
		addChild(child);
		return child;
	}
}
