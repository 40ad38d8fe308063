package app.ui;

/**
 * The toolbar's "New Sequence Diagram" button.
 */
public class cihn extends cigx {
    public cihn() {
        // The diagram type for createDiagram; cigx translates the label.
        super("SequenceDiagram", "New Sequence Diagram");
    }
}
