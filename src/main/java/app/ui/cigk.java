package app.ui;

/**
 * The toolbar's "New Conversation Diagram" button.
 */
public class cigk extends cigx {
    public cigk() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ConversationDiagram", "New Conversation Diagram");
    }
}
