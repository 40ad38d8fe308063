package app.ui;

/**
 * The toolbar's "New Service Participant Diagram" button.
 */
public class cihr extends cigx {
    public cihr() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ServiceParticipantDiagram", "New Service Participant Diagram");
    }
}
