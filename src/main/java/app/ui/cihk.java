package app.ui;

/**
 * The toolbar's "New Report" button.
 */
public class cihk extends cigx {
    public cihk() {
        // The diagram type for createDiagram; cigx translates the label.
        super("Report", "New Report");
    }
}
