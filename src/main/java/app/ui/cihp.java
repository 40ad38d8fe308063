package app.ui;

/**
 * The toolbar's "New Service Contract Diagram" button.
 */
public class cihp extends cigx {
    public cihp() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ServiceContractDiagram", "New Service Contract Diagram");
    }
}
