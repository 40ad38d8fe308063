package app.ui;

/**
 * The toolbar's "New State Machine Diagram" button.
 */
public class ciht extends cigx {
    public ciht() {
        // The diagram type for createDiagram; cigx translates the label.
        super("StateMachineDiagram", "New State Machine Diagram");
    }
}
