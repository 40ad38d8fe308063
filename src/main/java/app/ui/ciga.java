package app.ui;

/**
 * The toolbar's "New Business Motivation Model Diagram" button.
 */
public class ciga extends cigx {
    public ciga() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BusinessMotivationModelDiagram", "New Business Motivation Model Diagram");
    }
}
