package app.ui;

/**
 * The toolbar's "New Overview Diagram" button.
 */
public class cihf extends cigx {
    public cihf() {
        // The diagram type for createDiagram; cigx translates the label.
        super("OverviewDiagram", "New Overview Diagram");
    }
}
