package app.ui;

/**
 * The toolbar's "New User Interface" button.
 */
public class cihx extends cigx {
    public cihx() {
        // The diagram type for createDiagram; cigx translates the label.
        super("UserInterface", "New User Interface");
    }
}
