package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The use cases of the task list in priority order.
 */
public class PriorityList extends MetaModelElementList {

	/**
	 * Only Document elements count. Other elements are skipped, and the list order is kept.
	 */
	public Document[] getUseCases() {
		List<Document> useCases = new ArrayList<Document>();
		for (MetaModelElement element : this) {
			if (element instanceof Document) {
				useCases.add((Document) element);
			}
		}
		return useCases.toArray(new Document[useCases.size()]);
	}
}
