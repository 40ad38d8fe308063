package app.ui;

/**
 * The toolbar's "New Desktop Wireframe" button.
 */
public class ciia extends cigx {
    public ciia() {
        // The diagram type for createDiagram; cigx translates the label.
        super("DesktopWireframe", "New Desktop Wireframe");
    }
}
