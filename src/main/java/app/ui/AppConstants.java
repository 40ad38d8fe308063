package app.ui;

/**
 * Product names shown in the IDE plug-ins' dialogs.
 */
public class AppConstants {

    /**
     * Read once when the class loads; later changes are not seen.
     */
    public static final String PRODUCT_NAME = ProductEdition.productName;

    public static final String TOOL_NAME = EditionPaths.getDisplayProductName();
}
