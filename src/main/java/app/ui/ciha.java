package app.ui;

/**
 * The toolbar's "New Matrix Diagram" button.
 */
public class ciha extends cigx {
    public ciha() {
        // The diagram type for createDiagram; cigx translates the label.
        super("MatrixDiagram", "New Matrix Diagram");
    }
}
