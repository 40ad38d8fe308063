package app.ui;

/**
 * The toolbar's "New iPhone Wireframe" button.
 */
public class ciic extends cigx {
    public ciic() {
        // The diagram type for createDiagram; cigx translates the label.
        super("iPhoneWireframe", "New iPhone Wireframe");
    }
}
