package app.ui;

/**
 * The toolbar's "New Web Wireframe" button.
 */
public class ciid extends cigx {
    public ciid() {
        // The diagram type for createDiagram; cigx translates the label.
        super("WebWireframe", "New Web Wireframe");
    }
}
