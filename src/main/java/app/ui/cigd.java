package app.ui;

/**
 * The toolbar's "New Business Rules Grid" button.
 */
public class cigd extends cigx {
    public cigd() {
        // The diagram type for createDiagram; cigx translates the label.
        super("BusinessRulesGrid", "New Business Rules Grid");
    }
}
