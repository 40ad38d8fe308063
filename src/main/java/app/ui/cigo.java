package app.ui;

/**
 * The toolbar's "New Decision Table" button.
 */
public class cigo extends cigx {
    public cigo() {
        // The diagram type for createDiagram; cigx translates the label.
        super("DecisionTable", "New Decision Table");
    }
}
