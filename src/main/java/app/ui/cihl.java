package app.ui;

/**
 * The toolbar's "New Requirement Diagram" button.
 */
public class cihl extends cigx {
    public cihl() {
        // The diagram type for createDiagram; cigx translates the label.
        super("RequirementDiagram", "New Requirement Diagram");
    }
}
