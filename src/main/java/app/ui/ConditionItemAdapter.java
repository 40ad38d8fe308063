/*
 * Adapts ItemAdapterBase to condition tables: items come from the owner's item model and are keyed
 * with the prefix "C". Each item is labelled by its own label and is counted and located through
 * the item list.
 */
package app.ui;

import javax.swing.JLabel;

class ConditionItemAdapter extends ItemAdapterBase {

    public ConditionItemAdapter( ConditionTable owner, JLabel combo, Object backup ) {
	    super(owner,combo,backup);
    }

    @Override
    protected ItemModel resolveSource( ConditionTable owner ) {
	    return owner.getItemModel();
    }

    @Override
    protected int countItems( ItemList itemList ) {
	    return itemList.getItems().length;
    }

    @Override
    protected String getKeyPrefix() {
	    return "C";
    }

    @Override
    protected String labelOf( Object item ) {
	    // Callers must pass Item instances; any other object fails the cast with a
	    // ClassCastException.
	    return ((Item)item).getLabel();
    }

    @Override
    protected int indexOf( ItemList itemList, Object item ) {
	    return itemList.indexOf( (Item)item );
    }
}
