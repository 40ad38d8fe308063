package app.ui;

/**
 * The toolbar's "New Zachman Framework" button.
 */
public class ciif extends cigx {
    public ciif() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ZachmanFramework", "New Zachman Framework");
    }
}
