package app.ui;

/**
 * The toolbar's "New Business Process Diagram" button.
 */
public class cigb extends cigx {
    public cigb() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BusinessProcessDiagram", "New Business Process Diagram");
    }
}
