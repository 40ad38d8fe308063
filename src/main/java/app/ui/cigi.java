package app.ui;

/**
 * The toolbar's "New Component Diagram" button.
 */
public class cigi extends cigx {
    public cigi() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ComponentDiagram", "New Component Diagram");
    }
}
