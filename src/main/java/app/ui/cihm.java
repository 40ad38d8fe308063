package app.ui;

/**
 * The toolbar's "New Requirements Grid" button.
 */
public class cihm extends cigx {
    public cihm() {
        // The diagram type for createDiagram; cigx translates the label.
        super("RequirementsGrid", "New Requirements Grid");
    }
}
