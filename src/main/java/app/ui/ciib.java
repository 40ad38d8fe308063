package app.ui;

/**
 * The toolbar's "New iPad Wireframe" button.
 */
public class ciib extends cigx {
    public ciib() {
        // The diagram type for createDiagram; cigx translates the label.
        super("iPadWireframe", "New iPad Wireframe");
    }
}
