package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The model behind a view: it is initialized from the content it shows, in the view it is built
 * for.
 */
public class ModelBase {
	protected ViewContext context;
	protected ContentModel contentModel;
	protected final List<ViewItem> items = new ArrayList<ViewItem>();

	/** Keeps the view and the content; subclasses take what they show from the content. */
	public void initialize(ViewContext context, ContentModel contentModel) {
		// Items stay empty here until a subclass fills them from the content.
		this.context = context;
		this.contentModel = contentModel;
	}

	/** The items laid out for the model (see ContainerItem.setModel). */
	public ViewItem[] getItems() {
		// A copy, so changing it leaves the model's items as they are.
		return items.toArray(new ViewItem[items.size()]);
	}
}
