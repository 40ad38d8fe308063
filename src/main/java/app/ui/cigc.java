package app.ui;

/**
 * The toolbar's "New Business Rule" button.
 */
public class cigc extends cigx {
    public cigc() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BusinessRule", "New Business Rule");
    }
}
