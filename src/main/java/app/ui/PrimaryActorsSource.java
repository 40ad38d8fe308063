/*
 * Supplies the primaryActors model property of the owner's element, or null when the owner has no
 * element.
 */
package app.ui;

class PrimaryActorsSource implements ValueSupplier {

    final TaskPoolPanel owner;

    PrimaryActorsSource(TaskPoolPanel owner) {
        this.owner = owner;
    }

    public ModelProperty getPrimaryActors() {
        return owner.element != null ? (ModelProperty) owner.element.getModelPropertyByName("primaryActors")
            : null;
    }
}
