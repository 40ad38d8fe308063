package app.ui;

/**
 * The toolbar's "New CRC Card Diagram" button.
 */
public class cigl extends cigx {
    public cigl() {
        // The diagram type for createDiagram; cigx translates the label.
        super("CRCCardDiagram", "New CRC Card Diagram");
    }
}
