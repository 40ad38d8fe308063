package app.ui;

/**
 * Accepts only columns marked as primary key; anything that is not a DbColumn is rejected.
 */
class PrimaryKeyColumnFilter extends DefaultColumnFilter {
    final TableEditor owner2;

    PrimaryKeyColumnFilter(TableEditor owner) {
        super(owner);
        owner2 = owner;
    }

    @Override
    public boolean accepts(MetaModelElement element) {
        boolean isPrimaryKey = false;
        if (element instanceof DbColumn) {
            DbColumn column = (DbColumn) element;
            isPrimaryKey = column.isPrimaryKey();
        }
        return isPrimaryKey;
    }

    @Override
    public final boolean forcesInclusion(MetaModelElement element) {
        return true;
    }
}
