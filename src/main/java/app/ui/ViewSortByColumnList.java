/*
 * Typed list of sort-by columns that passes every operation to MetaModelElementList and casts the
 * results to ViewSortByColumn.
 */
package app.ui;

import java.util.Iterator;

public class ViewSortByColumnList extends MetaModelElementList
{

    public boolean addViewSortByColumn(ViewSortByColumn viewSortByColumn)
    {
        return addMetaModelElement(viewSortByColumn);
    }

    public boolean addViewSortByColumnAt(ViewSortByColumn viewSortByColumn, int index)
    {
        return addMetaModelElement(viewSortByColumn, index);
    }

    /**
     * A stored element that is not a ViewSortByColumn fails here with ClassCastException.
     */
    public ViewSortByColumn getViewSortByColumnAt(int index)
    {
        return (ViewSortByColumn)get(index);
    }

    public ViewSortByColumn getViewSortByColumnByName(String name)
    {
        return (ViewSortByColumn)getMetaModelElementByName(name);
    }

    public ViewSortByColumn getViewSortByColumnById(String id)
    {
        return (ViewSortByColumn)getMetaModelElementById(id);
    }

    public int indexOfViewSortByColumn(ViewSortByColumn viewSortByColumn)
    {
        return indexOfMetaModelElement(viewSortByColumn);
    }

    public boolean moveViewSortByColumnToIndex(ViewSortByColumn viewSortByColumn, int index)
    {
        return moveMetaModelElementToIndex(viewSortByColumn, index);
    }

    /**
     * Returns null when the base array is null; System.arraycopy throws ArrayStoreException if any
     * element is not a ViewSortByColumn.
     */
    public ViewSortByColumn[] toViewSortByColumnArray()
    {
        MetaModelElement metaModelElements[] = toMetaModelElementArray();
        if(metaModelElements != null)
        {
            ViewSortByColumn viewSortByColumns[] = new ViewSortByColumn[metaModelElements.length];
            System.arraycopy(metaModelElements, 0, viewSortByColumns, 0, metaModelElements.length);
            return viewSortByColumns;
        } else
        {
            return null;
        }
    }

    public Iterator viewSortByColumnIterator()
    {
        return metaModelElementIterator();
    }

    /**
     * Unlike toViewSortByColumnArray, this hands the base toArray a typed array sized from size().
     */
    public ViewSortByColumn[] toArray()
    {
        return super.toArray(new ViewSortByColumn[size()]);
    }

    public ViewSortByColumnList()
    {
    }

    public ViewSortByColumnList(MetaModelElementCollection owner)
    {
        super(owner);
    }

    public ViewSortByColumnList(LoadContext context, Object value[], boolean replaceable, ElementFilter filter, String readWrite)
    {
        super(context, value, replaceable, filter, readWrite);
    }

    public ViewSortByColumnList(LoadContext context, Object value[], ElementFilter filter, String readWrite)
    {
        super(context, value, filter, readWrite);
    }
}
