package app.ui;

/**
 * A message of a paste about one element: its level (1 warning, 2 error) and text.
 */
public class ElementItem extends MessageItem
{
    public final MetaModelElement element;
    public final ModelContext3 target;
    public final int level;
    public final String text;
    public final SourceRef source;
    private ModelObject object;

    public ElementItem(MetaModelElement element, ModelContext3 target, int level, String text,
            SourceRef source)
    {
        super(level, text);
        // object starts as the element, so toString has a name for this constructor too.
        this.object = element;
        this.element = element;
        this.target = target;
        this.level = level;
        this.text = text;
        this.source = source;
    }

    /** A message about any model object, as the message collector records them. */
    public ElementItem(ModelObject object, ModelContext3 target, int level, String text, SourceRef source)
    {
        // An object that is not a MetaModelElement leaves element null. object still keeps it for
        // toString.
        this(object instanceof MetaModelElement ? (MetaModelElement) object : null, target, level, text, source);
        this.object = object;
    }

    public String toString()
    {
        // The name and the text are joined with no separator, and no object means only the text.
        return (object == null ? "" : object.getName()) + text;
    }
}
