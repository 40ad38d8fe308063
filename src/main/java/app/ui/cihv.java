package app.ui;

/**
 * The toolbar's "New Timing Diagram" button.
 */
public class cihv extends cigx {
    public cihv() {
        // The diagram type for createDiagram; cigx translates the label.
        super("TimingDiagram", "New Timing Diagram");
    }
}
