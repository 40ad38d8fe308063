package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractListModel;

/**
 * List model showing those ContentInfo rows of a shared source list that
 * match the owner's current filter (modelType + selectedIds).
 */
class NotifyListModel extends AbstractListModel
{
    private ArrayList source = null;
    private ArrayList filtered = null;
    final TopicPanel owner;

    /**
     * @param source the shared list of ContentInfo rows; this model filters
     *               it on each refresh.
     */
    public NotifyListModel(TopicPanel owner, ArrayList source)
    {
        super();
        this.owner = owner;
        this.source = source;
        this.filtered = new ArrayList();
    }

    public void refresh()
    {
        rebuild();
        // After rebuild, a filter with no match gives the range 0 to -1.
        super.fireContentsChanged(this, 0, getSize() - 1);
    }

    /**
     * Synchronized with rebuild so that size and elements are read from a list that is not
     * half-cleared.
     */
    public synchronized int getSize()
    {
        return this.filtered.size();
    }

    public synchronized Object getElementAt(int idx)
    {
        return this.filtered.get(idx);
    }

    private synchronized void rebuild()
    {
        this.filtered.clear();
        Iterator it = this.source.iterator();
        while (it.hasNext())
        {
            ContentInfo info = (ContentInfo) it.next();
            if (matches(info))
            {
                this.filtered.add(info);
            }
        }
    }

    /**
     * Returns the live list, not a copy; it changes on the next refresh.
     */
    public ArrayList getFiltered()
    {
        return this.filtered;
    }

    /**
     * A row matches when modelType is null, or its priority equals modelType and, if selectedIds
     * is set, its type is one of those ids; a null priority or type never matches a set filter.
     */
    private boolean matches(ContentInfo info)
    {
        if (owner.modelType == null)
        {
            return true; // no filter set, show everything
        }
        Integer priority = info.getPriority();
        if (priority == null || priority.intValue() != owner.modelType.intValue())
            return false;
        if (owner.selectedIds == null) // no id restriction
            return true;
        String type = info.getType();
        if (type == null)
            return false;
        int len = owner.selectedIds.length;
        for (int i = 0; i < len; i++)
        {
            if (type.equals(owner.selectedIds[i]))
            {
                return true;
            }
        }
        return false;
    }

    public void reload()
    {
        this.refresh();
    }
}
