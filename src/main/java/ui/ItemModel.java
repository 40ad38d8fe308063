package ui;

/**
 * An item of a use case's flow of events as the description editor lists it: its id and its
 * model type.
 */
public abstract class ItemModel {
    public abstract String getId();

    public abstract String getModelType();
}
