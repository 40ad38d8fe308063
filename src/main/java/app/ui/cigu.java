package app.ui;

/**
 * The toolbar's "New Fact Diagram" button.
 */
public class cigu extends cigx {
    public cigu() {
        // The diagram type for createDiagram; cigx translates the label.
        super("FactDiagram", "New Fact Diagram");
    }
}
