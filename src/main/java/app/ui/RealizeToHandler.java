package app.ui;

/**
 * BrainstormNoteTag.realizeTo non-composite single binder: the element a note tag is realized to.
 */
public class RealizeToHandler extends SingleModelBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        // This handler is passed as its own child attacher, so attachChild below sets realizeTo.
        this.applyNonCompositeSingle(modelName, option, source, context, this);
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // A missing child leaves realizeTo as it was.
        if (child != null)
            parent.setModelProperty("realizeTo", child);
    }
}
