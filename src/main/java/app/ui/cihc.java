package app.ui;

/**
 * The toolbar's "New ORM Diagram" button.
 */
public class cihc extends cigx {
    public cihc() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ORMDiagram", "New ORM Diagram");
    }
}
