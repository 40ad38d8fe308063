package app.ui;

/**
 * The toolbar's "New Deployment Diagram" button.
 */
public class cigp extends cigx {
    public cigp() {
        // The diagram type for createDiagram; cigx translates the label.
        super("DeploymentDiagram", "New Deployment Diagram");
    }
}
