package app.ui;

/**
 * The toolbar's "New Mind Mapping Diagram" button.
 */
public class cihb extends cigx {
    public cihb() {
        // The diagram type for createDiagram; cigx translates the label.
        super("MindMappingDiagram", "New Mind Mapping Diagram");
    }
}
