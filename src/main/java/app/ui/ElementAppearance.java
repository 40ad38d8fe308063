package app.ui;

/**
 * The colours of a figure's style; the line colour as a code such as #c0c0c0.
 */
public class ElementAppearance {
    /**
     * Each new style starts with this line colour until setColor replaces it.
     */
    private String color = "#c0c0c0";

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        color = value;
    }
}
