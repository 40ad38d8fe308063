package app.ui;

/**
 * The toolbar's "New Grid Diagram" button.
 */
public class cigw extends cigx {
    public cigw() {
        // The diagram type for createDiagram; cigx translates the label.
        super("GridDiagram", "New Grid Diagram");
    }
}
