package app.ui;

/**
 * The toolbar's "New RACI Diagram" button.
 */
public class cihj extends cigx {
    public cihj() {
        // The diagram type for createDiagram; cigx translates the label.
        super("RACIDiagram", "New RACI Diagram");
    }
}
