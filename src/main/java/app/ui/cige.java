package app.ui;

/**
 * The toolbar's "New Business Work Flow Diagram" button.
 */
public class cige extends cigx {
    public cige() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BusinessWorkFlowDiagram", "New Business Work Flow Diagram");
    }
}
