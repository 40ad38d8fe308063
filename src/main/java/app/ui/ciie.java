package app.ui;

/**
 * The toolbar's "New WSDL Diagram" button.
 */
public class ciie extends cigx {
    public ciie() {
        // The diagram type for createDiagram; cigx translates the label.
        super("WSDLDiagram", "New WSDL Diagram");
    }
}
