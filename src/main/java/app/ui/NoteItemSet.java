package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a use case's note: its NoteItem children.
 */
public class NoteItemSet {
	private final ModelElement owner;

	NoteItemSet(ModelElement owner) {
		this.owner = owner;
	}

	public NoteItem[] getItems() {
		List<NoteItem> items = new ArrayList<NoteItem>();
		// Children of other types are skipped and order follows getChildren; an owner with no
		// notes gives an empty array.
		for (ModelElement child : owner.getChildren()) {
			if (child instanceof NoteItem) {
				items.add((NoteItem) child);
			}
		}
		return items.toArray(new NoteItem[items.size()]);
	}
}
