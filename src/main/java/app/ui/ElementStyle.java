package app.ui;

/**
 * The style a figure is drawn in.
 */
public class ElementStyle {
    /**
     * Created once per style, so every caller gets and changes the same appearance object.
     */
    private final ElementAppearance appearance = new ElementAppearance();

    public ElementAppearance getAppearance() {
        return appearance;
    }
}
