package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A requirement of the model as sent to the requirements server: the element's id, name,
 * documentation and tagged values.
 */
public class VpRequirement {
	private String id;
	private String name;
	private String documentation;
	/**
	 * Created here and final, so the list is never null, only empty.
	 */
	private final List<VpTaggedValue> taggedValues = new ArrayList<VpTaggedValue>();

	public String getId() { return id; }
	public void setId(String value) { id = value; }
	public String getName() { return name; }
	public void setName(String value) { name = value; }
	public String getDocumentation() { return documentation; }
	public void setDocumentation(String value) { documentation = value; }

	public void addTaggedValue(VpTaggedValue value) {
		taggedValues.add(value);
	}

	/**
	 * Returns the live list, not a copy: callers' additions and removals change this requirement.
	 */
	public List<VpTaggedValue> getTaggedValues() {
		return taggedValues;
	}
}
