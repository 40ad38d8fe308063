package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The content of an element list before a change; undo puts it back, redo puts the changed
 * content back.
 */
public class ModelSnapshot extends AbstractUndoableEdit {
	private final MetaModelElementList list;
	private final List<MetaModelElement> before;
	private List<MetaModelElement> after;

	public ModelSnapshot(MetaModelElementList list) {
		this.list = list;
		// Copied now, so later changes to the list do not reach the snapshot.
		this.before = new ArrayList<MetaModelElement>(list);
	}

	public void undo() {
		super.undo();
		// The content at undo time is saved for redo before the list is refilled.
		after = new ArrayList<MetaModelElement>(list);
		list.clear();
		list.addAll(before);
	}

	public void redo() {
		super.redo();
		list.clear();
		list.addAll(after);
	}
}
