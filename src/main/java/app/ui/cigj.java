package app.ui;

/**
 * The toolbar's "New Composite Structure Diagram" button.
 */
public class cigj extends cigx {
    public cigj() {
        // The diagram type for createDiagram; cigx translates the label.
        super("CompositeStructureDiagram", "New Composite Structure Diagram");
    }
}
