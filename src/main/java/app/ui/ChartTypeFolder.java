package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's root folder of chart types.
 */
public class ChartTypeFolder extends MetaModelElement {

	public ChartTypeFolder(ViewElementSource source) {
		super(source);
	}

	public ModelElement[] toChildrenArray(String modelType) {
		List<ModelElement> list = new ArrayList<ModelElement>();
		for (ModelElement child : getChildren()) {
			if (modelType.equals(child.getModelType())) {
				list.add(child);
			}
		}
		return list.toArray(new ModelElement[list.size()]);
	}

	public ModelElement getChildByNickname(String modelType, String nickname) {
		for (ModelElement child : toChildrenArray(modelType)) {
			if (nickname.equals(child.getName())) {
				return child;
			}
		}
		return null;
	}

	/** Creates a child of the type with the nickname, kept in the project. */
	public ModelElement createChild(String modelType, String nickname) {
		ModelElement child = getModelRepository().createNamedElement(modelType, nickname);
		addChild(child);
		return child;
	}
}
