package app.ui;

/**
 * The toolbar's "New Textual Analysis Diagram" button.
 */
public class cihu extends cigx {
    public cihu() {
        // The diagram type for createDiagram; cigx translates the label.
        super("TextualAnalysisDiagram", "New Textual Analysis Diagram");
    }
}
