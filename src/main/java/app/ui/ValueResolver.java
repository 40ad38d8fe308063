package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an element's values as JSON: its "taggedValues" array holds an object for each tagged
 * value, with its name and, when it has a definition, the paths of the definition
 * ("tagDefinition") and of the definition's stereotype ("tagDefinitionStereotype").
 */
public class ValueResolver {
	public JsonObject resolve(ModelElement element) {
		List<Object> tags = new ArrayList<Object>();
		ModelElement values = element.getModelPropertyAsCompositeMetaModelElement("taggedValues");
		// With no taggedValues property the loop runs over an empty array, so the JSON holds an
		// empty list.
		for (ModelElement value : values == null ? new ModelElement[0] : values.toChildrenArray("TaggedValue")) {
			JsonObject tag = new JsonObject();
			tag.put("name", value.getName());
			// The cast assumes every "TaggedValue" child is a TaggedValue; any other would throw
			// ClassCastException.
			TagDefinition definition = ((TaggedValue) value).getDefinition();
			if (definition != null) {
				tag.put("tagDefinition", definition.getAddress());
				ModelElement stereotype = ColumnConfigPanel.stereotypeOf(definition);
				// instanceof also rejects null, so a definition without a stereotype writes only
				// its own path.
				if (stereotype instanceof MetaModelElement) {
					tag.put("tagDefinitionStereotype", ((MetaModelElement) stereotype).getAddress());
				}
			}
			tags.add(tag);
		}
		JsonObject json = new JsonObject();
		json.put("taggedValues", tags);
		return json;
	}
}
