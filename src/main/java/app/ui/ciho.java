package app.ui;

/**
 * The toolbar's "New Service Categorization Diagram" button.
 */
public class ciho extends cigx {
    public ciho() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ServiceCategorizationDiagram", "New Service Categorization Diagram");
    }
}
