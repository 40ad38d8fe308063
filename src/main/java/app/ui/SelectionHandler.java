package app.ui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * The selected diagram elements of a diagram, the last selected leading. A change marks the view
 * dirty; the view is repainted once in a later update, however many changes came before it.
 */
public class SelectionHandler {
	private final EditorTool tool;
	/**
	 * Kept in selection order, so the last entry is the lead; contains keeps each element in once.
	 */
	private final List<ProxyLink> selected = new ArrayList<ProxyLink>();
	private boolean dirty;

	public SelectionHandler(EditorTool tool) {
		this.tool = tool;
	}

	public EditorTool getTool() {
		return tool;
	}

	public void select(ProxyLink model) {
		// Null or already selected elements change nothing and mark nothing dirty.
		if (model != null && !selected.contains(model)) {
			selected.add(model);
			changed(model);
		}
	}

	public void deselect(ProxyLink model) {
		if (selected.remove(model)) {
			changed(model);
		}
	}

	public boolean isSelected(ProxyLink model) {
		return model != null && selected.contains(model);
	}

	public boolean isLeadSelected(ProxyLink model) {
		// The lead is compared by identity, while contains and remove use equals.
		return model != null && !selected.isEmpty() && selected.get(selected.size() - 1) == model;
	}

	public void clearSelection() {
		if (!selected.isEmpty()) {
			selected.clear();
			// Clearing does not call onModelChanged for the elements it drops.
			markDirty(true);
		}
	}

	/** The selected elements, leads last. */
	public List<ProxyLink> getSelected() {
		// A copy: changing it leaves the selection as it was.
		return new ArrayList<ProxyLink>(selected);
	}

	public void dispose() {
		// Unlike clearSelection, this marks nothing dirty and schedules no repaint.
		selected.clear();
	}

	private void changed(ProxyLink model) {
		markDirty(true);
		onModelChanged(model);
	}

	/** The node a connector leaves. */
	protected NodeObject getSourceNode(ConnectorShape connector) {
		return connector.getFrom();
	}

	/** The node a connector reaches. */
	protected NodeObject getTargetNode(ConnectorShape connector) {
		return connector.getTo();
	}

	/** The size of a shape's label: the shape's own size. */
	protected Dimension getLabelSize(DimensionKey dimension) {
		return dimension.getBounds().getSize();
	}

	protected boolean isLabelVisible(LabelModel label) {
		return true;
	}

	/** Tells of a change of an element's selection, once the view is marked; the base handler adds nothing. */
	protected void onModelChanged(ProxyLink model) {
	}

	/** Marks the view to be repainted; the first mark schedules the update. */
	protected void markDirty(boolean value) {
		if (value && !dirty) {
			dirty = true;
			// The base handler updates at once; a subclass that defers scheduleUpdate gets one
			// repaint for many changes, because dirty stays set until update runs.
			scheduleUpdate();
		} else if (!value) {
			dirty = false;
		}
	}

	protected void scheduleUpdate() {
		update();
	}

	/** Repaints the view if it is marked. */
	void update() {
		if (dirty) {
			// Cleared before repainting, so a change made during the repaint marks the view again.
			dirty = false;
			repaintView();
		}
	}

	protected void repaintView() {
	}
}
