package app.ui;

/**
 * Names of the files that belong to elements.
 */
public class ElementIds
{
    /** The file name of an element's image. */
    public static String imageId(String elementId, String imageId)
    {
        // For example, element "e1" and image "logo" give "e1_logo".
        return elementId + "_" + imageId;
    }
}
