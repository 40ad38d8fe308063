package app.ui;

import java.util.Vector;

/**
 * Content that can be linked to a viewer name
 */
public class ViewerNode extends PrintItemBase {

    private String viewerName;
    private LinkedItem linkedItem;

    /**
     * Populate the viewer name
     *
     * @param name the viewer name
     */
    public void setViewerName(String name) {
        viewerName = name;
    }

    /**
     * Get the viewer name
     */
    public String getViewerName() {
        return viewerName;
    }

    /**
     * Links the item that is printed together with this content
     *
     * @param item the item
     */
    public void setLinkedItem(LinkedItem item) {
        linkedItem = item;
    }

    /**
     * Returns the linked item
     */
    public LinkedItem getLinkedItem() {
        return linkedItem;
    }

    @Override
    public void attachItem(ViewContext c, ProxyLink l) {
        super.attachItem(c, l);

        // take the viewer name from the linked text content, if any
        if (l instanceof ContentProxy) {
            ContentHolder h = (ContentHolder) ((ContentProxy) l).getTarget();
            Content cb = h.getContent();
            if (cb instanceof TextContent) {
                setViewerName(((TextContent) cb).getText());
            }
        }
    }

    /**
     * Returns true if the linked item should be printed on the beginning
     * of this item
     */
    @Override
    public boolean isLinkedItemFirst() {
        return true;
    }

    /**
     * Links to a candidate whose NotificationDetailModel viewer name equals this node's viewer
     * name; null on either side counts as "".
     */
    @Override
    public void resolveLinks() {
        super.resolveLinks();

        Vector rps = new Vector();
        Vector candidateList = findEditableItems();
        String name = getViewerName();
        // Treating null as "" lets a node with no name match candidates that also have none.
        if (name == null) name = "";

        for (int i = 0; i < candidateList.size(); i++) {
            LinkedItem linkedItem = (LinkedItem) candidateList.get(i);
            ModelBase model = linkedItem.getModel();

            if (!(model instanceof NotificationDetailModel)) {
                continue;
            }

            String notif = ((NotificationDetailModel) model).getViewerName();
            if (notif == null) notif = "";

            if (name.equals(notif)) {
                rps.add(linkedItem);
            }
        }

        // link only when exactly one candidate matches the viewer name
        if (rps.size() == 1) {
            LinkedItem item = (LinkedItem) rps.get(0);

            setLinkedItem(item);

            // inform the linked item that the viewer node has been
            // linked to it
            item.setViewerNode(this);
        }
    }

    /**
     * Appends the linked item after the inherited leading items, only when it is printed first.
     */
    @Override
    public PrintItem[] getLeadingItems() {
        PrintItem[] items = super.getLeadingItems();

        // if the linked item has been set, and this should be printed
        // before the item
        LinkedItem item = getLinkedItem();
        if (item != null && isLinkedItemFirst()) {
            Vector all = new Vector();
            // Copies into a new array rather than changing the one returned by super.
            for (int i = 0; i < items.length; i++) all.add(items[i]);
            all.add(item);
            items = new PrintItem[all.size()];
            all.toArray(items);
        }

        return items;
    }

    /**
     * The counterpart of getLeadingItems. Since isLinkedItemFirst returns true here, this adds
     * nothing unless a subclass overrides it.
     */
    @Override
    public PrintItem[] getTrailingItems() {
        PrintItem[] items = super.getTrailingItems();

        LinkedItem item = getLinkedItem();
        if (item != null && !isLinkedItemFirst()) {
            Vector all = new Vector();
            for (int i = 0; i < items.length; i++) all.add(items[i]);
            all.add(item);
            items = new PrintItem[all.size()];
            all.toArray(items);
        }

        return items;
    }
}
