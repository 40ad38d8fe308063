package app.ui;

/**
 * The toolbar's "New Services Architecture Diagram" button.
 */
public class cihs extends cigx {
    public cihs() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ServicesArchitectureDiagram", "New Services Architecture Diagram");
    }
}
