package app.ui;

/**
 * The toolbar's "New Service Interface Diagram" button.
 */
public class cihq extends cigx {
    public cihq() {
        // The diagram type for createDiagram; cigx translates the label.
        super("ServiceInterfaceDiagram", "New Service Interface Diagram");
    }
}
