/*
 * Keeps the code, comment, text and range type as string model properties under fixed keys. The id
 * is a plain field outside those properties.
 */
package app.ui;

/**
 * An imported procedure: its code, comment, text and range type.
 */
public class ProcedureModel extends ModelElement {
	private String id;

	public ProcedureModel() {
		super(null, "Procedure");
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	public String getCode() {
		return getModelPropertyAsString("code");
	}

	public void setCode(String value) {
		setModelProperty("code", value);
	}

	public String getComment() {
		return getModelPropertyAsString("comment");
	}

	public void setComment(String value) {
		setModelProperty("comment", value);
	}

	public String getText() {
		return getModelPropertyAsString("text");
	}

	public void setText(String value) {
		setModelProperty("text", value);
	}

	public int getRangeType() {
		Object value = getModelProperty("rangeType");
		// A missing range type reads as -1. A stored value is parsed from its string, so a
		// non-numeric value throws NumberFormatException.
		return value == null ? -1 : Integer.parseInt(value.toString());
	}

	public void setRangeType(int value) {
		// Stored as a decimal string: 3 becomes "3", which getRangeType parses back to 3.
		setModelProperty("rangeType", String.valueOf(value));
	}
}
