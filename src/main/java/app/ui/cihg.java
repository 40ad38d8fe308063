package app.ui;

/**
 * The toolbar's "New Package Diagram" button.
 */
public class cihg extends cigx {
    public cihg() {
        // The diagram type for createDiagram; cigx translates the label.
        super("PackageDiagram", "New Package Diagram");
    }
}
