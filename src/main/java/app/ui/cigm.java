package app.ui;

/**
 * The toolbar's "New Data Flow Diagram" button.
 */
public class cigm extends cigx {
    public cigm() {
        // The diagram type for createDiagram; cigx translates the label.
        super("DataFlowDiagram", "New Data Flow Diagram");
    }
}
