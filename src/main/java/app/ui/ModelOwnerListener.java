package app.ui;

/**
 * Told when the element it stands for moves to another owner.
 */
public interface ModelOwnerListener {

    /** Moves the element into the owner; false when it stays where it is. */
    boolean setOwner(ClassOwner newOwner);
}
