/*
 * Maps class and property names to handler lists and to replacement property names, all filled in
 * the constructor. A key is the property name alone for handlers meant for every class, or
 * "Class:property" for one class. findHandlers and findTransitionName build the same key, so
 * entries for every class are found only when the class name passed is null. Handlers that share a
 * key are kept in registration order in one HandlerList.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of property-specific handlers.
 */
public class PropertyHandlerRegistry
{
    /**
     * Maps each key to its HandlerList.
     */
    private Map handlersByKey = new HashMap();

    /**
     * Maps each key to a single replacement name; a later registration for the same key replaces
     * the earlier one.
     */
    private Map transitionNamesByKey = new HashMap();

    /**
     * Initialize all handler table.
     */
    public PropertyHandlerRegistry()
    {
        // Registered with no class, under the plain keys "qualityScore" and "userID".
        registerHandler("qualityScore", new QualityScoreHandler());
        registerHandler("userID", new IdPropertyHandler());

        // For example, the key "Transition2:replacedTransition" maps to "redefinedTransition".
        registerTransitionName("Transition2", "replacedTransition", "redefinedTransition");
        registerTransitionName("CombinedFragment", "interactionOperator", "operatorKind");
        registerTransitionName("ActionTypeCall", "recurrenceCondition", "guard");

        // Keys carry the class, for example "DBView:viewTables"; "viewColumns" is registered for
        // both DBView and DBViewTable with different binders, and the class prefix keeps the two
        // apart.
        registerHandlerForKey("UseCase", "rank", new UseCaseRankHandler());
        registerHandlerForKey("BrainstormNoteTag", "realizeTo", new RealizeToHandler());
        registerHandlerForKey("DBColumn", "type", new DbColumnTypeHandler());
        registerHandlerForKey("DBView", "viewTables", new DbViewTablesBinder());
        registerHandlerForKey("DBView", "viewColumns", new DbViewColumnsBinder());
        registerHandlerForKey("DBView", "viewSortBy", new DbViewSortByBinder());
        registerHandlerForKey("DBView", "viewFilterGroups", new DbViewFilterGroupsBinder());
        registerHandlerForKey("DBViewTable", "viewColumns", new DbViewTableColumnsBinder());
        registerHandlerForKey("DBViewSortBy", "viewSortByColumns", new DbViewSortByColumnsBinder());
        registerHandlerForKey("DBViewSortByColumn", "viewColumn", new ViewSortByColumnHandler());
        registerHandlerForKey("DBViewFilterGroup", "viewFilters", new ViewFilterGroupHandler());
        registerHandlerForKey("DBViewFilter", "viewColumn", new ViewFilterHandler());
        registerHandlerForKey("RDImage", "diagramId", new ImageDiagramIdHandler());
        registerHandlerForKey("RDImage", "tempFilePath", new ImageTempFilePathHandler());
        // Each endpoint property gets its own instance of the same handler class, registered for
        // every class.
        registerHandler("transitFrom", new TransitionEndpointHandler());
        registerHandler("transitTo", new TransitionEndpointHandler());
    }

    /**
     * Register property handler to all classes.
     */
    private void registerHandler(String propertyName, PropertyHandler handler)
    {
        registerHandlerForKey(null, propertyName, handler);
    }

    /**
     * Register property handler for multiple classes.
     */
    private void registerHandlers(String[] classNames, String propertyName,
                                  PropertyHandler handler)
    {
        // A null array registers nothing.
        int size = classNames == null ? 0 : classNames.length;
        for (int i = 0; i < size; ++i) {
            registerHandlerForKey(classNames[i], propertyName, handler);
        }
    }

    /**
     * Register property handler for specified class.
     */
    private void registerHandlerForKey(String className, String propertyName,
                                       PropertyHandler newHandler)
    {
        // The first registration for a key creates its list, and later ones append, so the same
        // handler registered twice appears twice.
        Map table = handlersByKey;
        String key = keyOf(className, propertyName);
        HandlerList list = (HandlerList) table.get(key);
        if (list == null) {
            list = new HandlerList();
            table.put(key, list);
        }
        list.addHandler(newHandler);
    }

    /**
     * Register the replacement property name for a property of the class.
     */
    private void registerTransitionName(String className, String propertyName, String transitionName)
    {
        // A repeated key overwrites the earlier replacement name.
        transitionNamesByKey.put(keyOf(className, propertyName), transitionName);
    }

    /**
     * Return the handlers registered for the class and property, or null.
     */
    public HandlerList findHandlers(String className, String propertyName)
    {
        String key = keyOf(className, propertyName);
        // Returns null when nothing is registered under exactly this key; there is no fallback
        // from the class key to the plain property key.
        return (HandlerList) handlersByKey.get(key);
    }

    /**
     * Return the replacement property name registered for the class and property, or null.
     */
    public String findTransitionName(String className, String propertyName)
    {
        String key = keyOf(className, propertyName);
        return (String) transitionNamesByKey.get(key);
    }

    private String keyOf(String className, String propertyName)
    {
        // For example, (null, "userID") gives "userID" and ("DBView", "viewSortBy") gives
        // "DBView:viewSortBy".
        if (className == null) {
            return propertyName;
        } else {
            return className + ":" + propertyName;
        }
    }
}
