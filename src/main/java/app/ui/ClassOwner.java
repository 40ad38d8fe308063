package app.ui;

/**
 * What a class of the code model can be moved into: a package or another class.
 */
public interface ClassOwner {

    /** The model element that holds the class. */
    ModelElement getNode();
}
