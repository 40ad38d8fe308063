package app.ui;

/**
 * A keyed text property: identifier, label, value and description.
 */
public interface PropertyKey {
    String getId();

    String getLabel();

    String getValue();

    String getDescription();
}
