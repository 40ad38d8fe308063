package app.ui;

/**
 * The toolbar's "New Internal Block Diagram" button.
 */
public class cigz extends cigx {
    public cigz() {
        // The diagram type for createDiagram; cigx translates the label.
        super("InternalBlockDiagram", "New Internal Block Diagram");
    }
}
