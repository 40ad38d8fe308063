package app.ui;

/**
 * The toolbar's "New Block Definition Diagram" button.
 */
public class cify extends cigx {
    public cify() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BlockDefinitionDiagram", "New Block Definition Diagram");
    }
}
