package app.ui;

/**
 * The toolbar's "New Event-driven Process Chain Diagram" button.
 */
public class cigt extends cigx {
    public cigt() {
        // The diagram type for createDiagram; cigx translates the label.
        super("EventdrivenProcessChainDiagram", "New Event-driven Process Chain Diagram");
    }
}
