package app.ui;

/**
 * The toolbar's "New Glossary Grid" button.
 */
public class cigv extends cigx {
    public cigv() {
        // The diagram type for createDiagram; cigx translates the label.
        super("GlossaryGrid", "New Glossary Grid");
    }
}
