package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The tagged values of an element (its "taggedValues" property): TaggedValue children.
 */
public class TaggedValues extends MetaModelElement {

	public TaggedValues(ViewElementSource source) {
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
}
