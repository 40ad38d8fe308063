package app.ui;

/**
 * The toolbar's "New Android Phone Wireframe" button.
 */
public class cihy extends cigx {
    public cihy() {
        // The diagram type for createDiagram; cigx translates the label.
        super("AndroidPhoneWireframe", "New Android Phone Wireframe");
    }
}
