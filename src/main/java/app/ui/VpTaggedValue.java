package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A tagged value of a requirement as the requirements server takes it: id, name, type, value and,
 * for an enumeration, its literals.
 */
public class VpTaggedValue {
	private String id;
	private String name;
	private String type;
	private String value;
	/**
	 * Never null, only empty until addLiteral is called; literals keep the order they were added
	 * in.
	 */
	private final List<VpEnumLiteral> literals = new ArrayList<VpEnumLiteral>();

	public String getId() { return id; }
	public void setId(String value) { id = value; }
	public String getName() { return name; }
	public void setName(String value) { name = value; }
	public String getType() { return type; }
	public void setType(String value) { type = value; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }

	public void addLiteral(VpEnumLiteral literal) {
		literals.add(literal);
	}

	/**
	 * The live list, not a copy.
	 */
	public List<VpEnumLiteral> getLiterals() {
		return literals;
	}
}
