package app.ui;

/**
 * The toolbar's "New ArchiMate Diagram" button.
 */
public class cifx extends cigx {
    public cifx() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ArchiMateDiagram", "New ArchiMate Diagram");
    }
}
