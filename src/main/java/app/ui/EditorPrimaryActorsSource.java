/*
 * Gives the picker the primaryActors property of the owner's use case, looked up again on each
 * call.
 */
package app.ui;

class EditorPrimaryActorsSource implements PropertySource {

    final PrimaryActorsEditor owner;

    EditorPrimaryActorsSource(PrimaryActorsEditor owner) {
        this.owner = owner;
    }

    public ListProperty getPrimaryActors()
    {
        return (ListProperty)
            owner
                .useCase
                .getModelPropertyByName("primaryActors");
    }
}
