package app.ui;

/**
 * The toolbar's "New Organization Chart" button.
 */
public class cihe extends cigx {
    public cihe() {
        // The diagram type for createDiagram; cigx translates the label.
        super("OrganizationChart", "New Organization Chart");
    }
}
