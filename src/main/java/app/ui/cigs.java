package app.ui;

/**
 * The toolbar's "New Entity Relationship Diagram" button.
 */
public class cigs extends cigx {
    public cigs() {
        // The diagram type for createDiagram; cigx translates the label.
        super("EntityRelationshipDiagram", "New Entity Relationship Diagram");
    }
}
