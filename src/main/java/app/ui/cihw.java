package app.ui;

/**
 * The toolbar's "New Use Case Diagram" button.
 */
public class cihw extends cigx {
    public cihw() {
        // The diagram type for createDiagram; cigx translates the label.
        super("UseCaseDiagram", "New Use Case Diagram");
    }
}
