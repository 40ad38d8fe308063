/*
 * Typed list of view joins that passes every operation to MetaModelElementList and casts the
 * results to ViewJoin.
 */
package app.ui;

import java.util.Iterator;

public class ViewJoinList extends MetaModelElementList
{

    public boolean addViewJoin(ViewJoin viewJoin)
    {
        return addMetaModelElement(viewJoin);
    }

    public boolean addViewJoinAt(ViewJoin viewJoin, int index)
    {
        return addMetaModelElement(viewJoin, index);
    }

    /**
     * A stored element that is not a ViewJoin fails here with ClassCastException.
     */
    public ViewJoin getViewJoinAt(int index)
    {
        return (ViewJoin)get(index);
    }

    public ViewJoin getViewJoinByName(String name)
    {
        return (ViewJoin)getMetaModelElementByName(name);
    }

    public ViewJoin getViewJoinById(String id)
    {
        return (ViewJoin)getMetaModelElementById(id);
    }

    public int indexOfViewJoin(ViewJoin viewJoin)
    {
        return indexOfMetaModelElement(viewJoin);
    }

    public boolean moveViewJoinToIndex(ViewJoin viewJoin, int index)
    {
        return moveMetaModelElementToIndex(viewJoin, index);
    }

    /**
     * Returns null when the base array is null; System.arraycopy throws ArrayStoreException if any
     * element is not a ViewJoin.
     */
    public ViewJoin[] toViewJoinArray()
    {
        MetaModelElement metaModelElements[] = toMetaModelElementArray();
        if(metaModelElements != null)
        {
            ViewJoin viewJoins[] = new ViewJoin[metaModelElements.length];
            System.arraycopy(metaModelElements, 0, viewJoins, 0, metaModelElements.length);
            return viewJoins;
        } else
        {
            return null;
        }
    }

    public Iterator viewJoinIterator()
    {
        return metaModelElementIterator();
    }

    /**
     * Unlike toViewJoinArray, this hands the base toArray a typed array sized from size().
     */
    public ViewJoin[] toArray()
    {
        return super.toArray(new ViewJoin[size()]);
    }

    public ViewJoinList()
    {
    }

    public ViewJoinList(MetaModelElementCollection owner)
    {
        super(owner);
    }

    public ViewJoinList(LoadContext context, Object value[], boolean replaceable, ElementFilter filter, String readWrite)
    {
        super(context, value, replaceable, filter, readWrite);
    }

    public ViewJoinList(LoadContext context, Object value[], ElementFilter filter, String readWrite)
    {
        super(context, value, filter, readWrite);
    }
}
