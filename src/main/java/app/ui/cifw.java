package app.ui;

/**
 * The toolbar's "New Activity Diagram" button.
 */
public class cifw extends cigx {
    public cifw() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ActivityDiagram", "New Activity Diagram");
    }
}
