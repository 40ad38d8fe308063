package app.ui;

/**
 * The toolbar's "New Brainstorm" button.
 */
public class cifz extends cigx {
    public cifz() {
        // The diagram type for createDiagram; cigx translates the label.
        super("Brainstorm", "New Brainstorm");
    }
}
