package app.ui;

/**
 * A report entry for an exception about a model object of the project.
 */
public class ResolvedIssue extends ExceptionItem {
    private final ModelContext3 context;

    public ResolvedIssue(ModelObject source, ModelContext3 context, Throwable exception, boolean showTrace) {
        super(exception, showTrace, source, 4);
        this.context = context;
    }

    public ModelContext3 getContext() {
        return context;
    }

    public String toString() {
        // The cast holds because the constructor takes the source only as a ModelObject.
        return ((ModelObject) getSource()).getName() + ": " + getException();
    }
}
