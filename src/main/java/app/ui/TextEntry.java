package app.ui;

/**
 * This class implements the PropertyKey interface.  It exposes text data
 * by means of the required methods.
 * 
 */
public final class TextEntry implements PropertyKey {

    private final String id;
    private final String label;
    private String value;
    private final String description;

    /**
	 * Class constructor.  Initializes attributes with the specified
	 * values.
	 * 
	 * @param id The identifier String for the property key.
	 * @param label The label String for the property key.
	 * @param value The String value for the property key.
	 * @param description The description String for the property key.
	 *        
	 */
    public TextEntry(String id, String label, String value, String description) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /** 
     * Gets the String value of the property key attribute. 
     * 
     * @return A java.lang.String object that represents the value of the attribute.
     */
    public String getValue() {
        return value;
    }

    /** 
     * Sets the String value of the property key value attribute. 
     * 
     * @param value The String object representing the value of the attribute.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }
}
