package app.ui;

/**
 * Gives the picker the primary actors list of the owner's use case.
 */
class PrimaryActorsSource2 implements PropertySource {

    final PrimaryActorsEditor owner;

    PrimaryActorsSource2(PrimaryActorsEditor owner) {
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
