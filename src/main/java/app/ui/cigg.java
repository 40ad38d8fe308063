package app.ui;

/**
 * The toolbar's "New Class Diagram" button.
 */
public class cigg extends cigx {
    public cigg() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ClassDiagram", "New Class Diagram");
    }
}
