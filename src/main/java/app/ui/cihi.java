package app.ui;

/**
 * The toolbar's "New Process Map Diagram" button.
 */
public class cihi extends cigx {
    public cihi() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ProcessMapDiagram", "New Process Map Diagram");
    }
}
