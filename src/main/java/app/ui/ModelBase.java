package app.ui;

/**
 * The model behind a view: it is initialized from the content it shows, in the view it is built
 * for.
 */
public class ModelBase {
	protected ViewContext context;
	protected ContentModel contentModel;

	/** Keeps the view and the content; subclasses take what they show from the content. */
	public void initialize(ViewContext context, ContentModel contentModel) {
		this.context = context;
		this.contentModel = contentModel;
	}
}
