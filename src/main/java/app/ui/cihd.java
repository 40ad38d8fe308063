package app.ui;

/**
 * The toolbar's "New Object Diagram" button.
 */
public class cihd extends cigx {
    public cihd() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ObjectDiagram", "New Object Diagram");
    }
}
