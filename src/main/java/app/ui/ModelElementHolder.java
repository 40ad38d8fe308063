package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * What a plug-in model adapter reads through: the project element it is bound to and the
 * repository that hands out the adapters of the elements it refers to.
 */
public class ModelElementHolder {

	private ModelObject modelObject;
	private ModelRepository modelRepository;

	public ModelElementHolder(ModelObject modelObject) {
		this.modelObject = modelObject;
	}

	public ModelObject getModelObject() {
		return modelObject;
	}

	public void setModelRepository(ModelRepository modelRepository) {
		this.modelRepository = modelRepository;
	}

	public String getName() {
		return modelObject.getName();
	}

	/** The property's value; "name" is the element's name unless a property of that name is set. */
	private Object value(String propertyname) {
		// modelObject must be an app.ui.ModelElement, or this throws ClassCastException. After
		// dispose it throws NullPointerException.
		Object value = ((app.ui.ModelElement) modelObject).getModelProperty(propertyname);
		// The element's name stands in only while no "name" property is set.
		if (value == null && "name".equals(propertyname)) {
			value = modelObject.getName();
		}
		return value;
	}

	public String getPropertyAsString(String propertyname) {
		Object value = value(propertyname);
		return value == null ? null : value.toString();
	}

	public boolean getPropertyAsBoolean(String propertyname) {
		Object value = value(propertyname);
		// Other values are parsed from their text: an unset property gives "null", which is false.
		// Only "true", in any case, is true.
		return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value));
	}

	/** A number or the text of one; 0 when the property is not set. */
	public int getPropertyAsInt(String propertyname) {
		Object value = value(propertyname);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		// The text is trimmed first; other text throws NumberFormatException. A Number is
		// truncated, so 2.9 gives 2.
		return value == null ? 0 : Integer.parseInt(value.toString().trim());
	}

	/** The adapter of the element the property refers to. */
	public ModelElement getPropertyAsModelElement(String propertyname) {
		Object value = value(propertyname);
		// setModelRepository must have been called. A value that is not a ModelObject gives null.
		return value instanceof ModelObject ? modelRepository.getModelElement((ModelObject) value) : null;
	}

	/** The property's values, elements handed out as their adapters; empty when not set. */
	public Collection getPropertyAsCollection(String propertyname) {
		Object value = value(propertyname);
		if (value == null) {
			// The shared empty list cannot be changed; the other results are new lists.
			return Collections.EMPTY_LIST;
		}
		// A single value becomes a one-item list.
		Collection values = value instanceof Collection ? (Collection) value : Collections.singletonList(value);
		List result = new ArrayList();
		for (Object item : values) {
			result.add(item instanceof ModelObject ? modelRepository.getModelElement((ModelObject) item) : item);
		}
		return result;
	}

	/** The element's stereotypes, kept in its "stereotypes" property. */
	public Iterator getStereotypes() {
		return getPropertyAsCollection("stereotypes").iterator();
	}

	public void dispose() {
		// After dispose every read throws NullPointerException.
		modelObject = null;
		modelRepository = null;
	}
}
