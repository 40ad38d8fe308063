package app.ui;

/**
 * The toolbar's "New Chart Diagram" button.
 */
public class cigf extends cigx {
    public cigf() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ChartDiagram", "New Chart Diagram");
    }
}
