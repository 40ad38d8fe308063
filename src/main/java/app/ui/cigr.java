package app.ui;

/**
 * The toolbar's "New EJB Diagram" button.
 */
public class cigr extends cigx {
    public cigr() {
        // The diagram type for createDiagram; cigx translates the label.
        super("EJBDiagram", "New EJB Diagram");
    }
}
