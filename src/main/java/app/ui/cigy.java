package app.ui;

/**
 * The toolbar's "New Interaction Overview Diagram" button.
 */
public class cigy extends cigx {
    public cigy() {
        // The diagram type for createDiagram; cigx translates the label.
        super("InteractionOverviewDiagram", "New Interaction Overview Diagram");
    }
}
