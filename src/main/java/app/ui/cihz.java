package app.ui;

/**
 * The toolbar's "New Android Tablet Wireframe" button.
 */
public class cihz extends cigx {
    public cihz() {
        // The diagram type for createDiagram; cigx translates the label.
        super("AndroidTabletWireframe", "New Android Tablet Wireframe");
    }
}
