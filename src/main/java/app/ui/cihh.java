package app.ui;

/**
 * The toolbar's "New Parametric Diagram" button.
 */
public class cihh extends cigx {
    public cihh() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ParametricDiagram", "New Parametric Diagram");
    }
}
