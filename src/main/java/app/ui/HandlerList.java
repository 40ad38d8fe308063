package app.ui;

/**
 * One model property name may need multiple handlers.  This class maintains
 * such a list of handlers and is stored inside PropertyHandlerRegistry.
 *
 */
public class HandlerList
{
    /**
     * Null until the first add, so getHandlers may return null.
     */
    private PropertyHandler[] handlers = null;

    /**
     * Add the new PropertyHandler to the list.
     */
    public void addHandler(PropertyHandler handler)
    {
        // Each add copies into an array one longer; registration order is kept and duplicates are
        // allowed.
        if (handlers == null) {
            handlers = new PropertyHandler[] {handler};
        }
        else {
            int size = handlers.length;
            PropertyHandler[] newHandlers = new PropertyHandler[size + 1];
            System.arraycopy(handlers, 0, newHandlers, 0, size);
            newHandlers[size] = handler;
            handlers = newHandlers;
        }
    }

    public PropertyHandler[] getHandlers()
    {
        return handlers;
    }

    public int getHandlerCount()
    {
        // Zero when nothing was ever added.
        return handlers == null ? 0 : handlers.length;
    }

}
