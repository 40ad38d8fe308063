package app.ui;

/**
 * The toolbar's "New Communication Diagram" button.
 */
public class cigh extends cigx {
    public cigh() {
        // The diagram type for createDiagram; cigx translates the label.
        super("CommunicationDiagram", "New Communication Diagram");
    }
}
