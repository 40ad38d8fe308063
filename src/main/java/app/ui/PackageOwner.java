package app.ui;

/**
 * A package as the owner of a class of the code model.
 */
public class PackageOwner implements ClassOwner {
    private final ModelElement node;

    /**
     * Wraps the package's node, which getNode returns as it was given.
     */
    public PackageOwner(ModelElement node) {
        this.node = node;
    }

    public ModelElement getNode() {
        return node;
    }
}
