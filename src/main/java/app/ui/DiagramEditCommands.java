package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.undo.AbstractUndoableEdit;

import vpsdenb.component.DiagramComponent;

/**
 * The editing commands of an open diagram: selection, clipboard, grouping, and undo and redo
 * through the project's undo history. Changes to the diagram are recorded there as undo steps.
 */
public class DiagramEditCommands {
	/** The shapes last copied or cut, pasted as new shapes of new copies of their model elements. */
	private static final List<DiagramShape> clipboard = new ArrayList<DiagramShape>();
	/** The copied shapes' model elements, pasted as new elements (through PropertyHandlerRegistry). */
	private static ElementPaste copied;

	private final DiagramComponent component;
	private final List<Set<DiagramShape>> groups = new ArrayList<Set<DiagramShape>>();

	DiagramEditCommands(DiagramComponent component) {
		this.component = component;
	}

	/** The view of the active diagram while a project is open, else null. */
	static DiagramEditCommands active() {
		if (!ProjectState.getInstance().isOpen()) {
			return null;
		}
		return DiagramViewAccess.getView(DiagramManager.getInstance().getActiveDiagram());
	}

	private EditorTool diagram() {
		return component.getDiagram();
	}

	private Set<DiagramShape> selection() {
		return component.getSelection();
	}

	private void changed() {
		// Drops selected shapes that are no longer in the diagram, such as after an undo or
		// delete, then marks the project modified.
		selection().retainAll(Arrays.asList(diagram().getElements()));
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		if (project != null) {
			project.getProject().setModified(true);
		}
		component.revalidate();
		component.repaint();
	}

	public boolean canUndo() {
		UndoManager undo = UndoManager.getInstance();
		return undo != null && undo.canUndo();
	}

	public void undo() {
		UndoManager.getInstance().undo();
		changed();
	}

	public boolean canRedo() {
		UndoManager undo = UndoManager.getInstance();
		return undo != null && undo.canRedo();
	}

	public void redo() {
		UndoManager.getInstance().redo();
		changed();
	}

	public boolean canSelect() {
		return diagram().getElements().length > 0;
	}

	public void selectAll() {
		select(Arrays.asList(diagram().getElements()));
	}

	public void selectInverse() {
		List<DiagramShape> rest = new ArrayList<DiagramShape>(Arrays.asList(diagram().getElements()));
		rest.removeAll(selection());
		select(rest);
	}

	public boolean canSelectSameType() {
		return !selection().isEmpty();
	}

	/** Selects every shape whose model element is of a type among the selected shapes' types. */
	public void selectSameType() {
		Set<String> types = new HashSet<String>();
		for (DiagramShape s : selection()) {
			types.add(typeOf(s));
		}
		List<DiagramShape> same = new ArrayList<DiagramShape>();
		for (DiagramShape s : diagram().getElements()) {
			if (types.contains(typeOf(s))) {
				same.add(s);
			}
		}
		select(same);
	}

	/**
	 * Shapes without a model element share the type null, so selecting one selects all such
	 * shapes.
	 */
	private static String typeOf(DiagramShape s) {
		return s.getModel() == null ? null : s.getModel().getModelType();
	}

	public void deselect() {
		select(new ArrayList<DiagramShape>());
	}

	/** Selects the shapes, together with the other members of their groups. */
	public void select(List<DiagramShape> shapes) {
		selection().clear();
		selection().addAll(shapes);
		// Groups may overlap; every group that holds a given shape is added in full.
		for (Set<DiagramShape> group : groups) {
			for (DiagramShape s : shapes) {
				if (group.contains(s)) {
					selection().addAll(group);
				}
			}
		}
		component.repaint();
	}

	public boolean canCopy() {
		return !selection().isEmpty();
	}

	public void copy() {
		// The clipboard is static, so it is shared by every open diagram.
		clipboard.clear();
		clipboard.addAll(selection());
		List<ModelElement> models = new ArrayList<ModelElement>();
		for (DiagramShape s : clipboard) {
			if (s.getModel() != null) {
				models.add(s.getModel());
			}
		}
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		if (project != null) {
			// copied, and so pasted, in the project's model order rather than the selection's
			java.util.Collections.sort(models, new ModelOrderComparator(project.getDiagramContext()));
		}
		// Each copy replaces the element set that was copied before.
		copied = new ElementPaste(models, project == null ? null : project.getDiagramContext().getFolder());
	}

	public void cut() {
		copy();
		// The copy comes before the delete so the clipboard still holds the shapes.
		delete();
	}

	public void delete() {
		final List<DiagramShape> removed = new ArrayList<DiagramShape>(selection());
		if (!removed.isEmpty()) {
			// The first redo records the edit and applies it.
			new DiagramEdit(removed, false).redo();
		}
	}

	public boolean canPaste() {
		return !clipboard.isEmpty();
	}

	/** Adds new shapes of new copies of the copied shapes' model elements, a little below and right of them, as one undo step. */
	public void paste() {
		// The element paste and the shape additions are enclosed in one undo step.
		UndoTransaction step = new UndoTransaction();
		step.begin(0);
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		ApplyState.IdMap pasted = project == null || copied == null ? null : copied.paste(project.getDiagramContext());
		List<DiagramShape> added = new ArrayList<DiagramShape>();
		for (DiagramShape s : clipboard) {
			// With no project or nothing copied, a new shape keeps the original model element;
			// otherwise it takes that element's pasted copy, looked up by the old id.
			DiagramShape copy = new DiagramShape(newId(), pasted == null || s.getModel() == null ? s.getModel() : pasted.getElement(s.getModel().getId()));
			Rectangle r = s.getBounds();
			// The offset is taken from the original, so a shape at (100, 50) always pastes at
			// (120, 70), even on repeated pastes.
			copy.setLocation(new java.awt.Point(r.x + 20, r.y + 20));
			copy.setSize(r.getSize());
			added.add(copy);
		}
		new DiagramEdit(added, true).redo();
		step.end();
		select(added);
	}

	private static String newId() {
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		return project != null ? project.getDiagramContext().newId() : String.valueOf(System.nanoTime());
	}

	public boolean canGroup() {
		// A group needs two or more shapes and may not repeat an existing group.
		if (selection().size() < 2) {
			return false;
		}
		for (Set<DiagramShape> group : groups) {
			if (group.equals(selection())) {
				return false;
			}
		}
		return true;
	}

	/** Joins the selected shapes into one group, which is selected as a whole from then on. */
	public void group() {
		final Set<DiagramShape> group = new HashSet<DiagramShape>(selection());
		new GroupEdit(new ArrayList<Set<DiagramShape>>(Arrays.asList(group)), true).redo();
	}

	public boolean canUngroup() {
		return !selectedGroups().isEmpty();
	}

	public void ungroup() {
		new GroupEdit(selectedGroups(), false).redo();
	}

	private List<Set<DiagramShape>> selectedGroups() {
		List<Set<DiagramShape>> found = new ArrayList<Set<DiagramShape>>();
		for (Set<DiagramShape> group : groups) {
			// A group counts as selected only when all its members are.
			if (selection().containsAll(group)) {
				found.add(group);
			}
		}
		return found;
	}

	/** Puts a picture of the selected shapes (or of the whole diagram) on the system clipboard. */
	public void copyAsImage(boolean wholeDiagram, boolean jpg) {
		Rectangle area = null;
		for (DiagramShape s : wholeDiagram ? Arrays.asList(diagram().getElements()) : new ArrayList<DiagramShape>(selection())) {
			area = area == null ? s.getBounds() : area.union(s.getBounds());
		}
		// With nothing to draw, the clipboard is left unchanged.
		if (area == null) {
			return;
		}
		// The area grows 10 on each side. A 200 by 100 area at (50, 50) gives a 220 by 120 image
		// from (40, 40).
		area.grow(10, 10);
		// Pictures meant as JPEG have no alpha channel.
		final BufferedImage image = new BufferedImage(area.width, area.height, jpg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// The translation moves the area's corner to the image origin.
		g.translate(-area.x, -area.y);
		component.setSize(component.getPreferredSize());
		component.paint(g);
		g.dispose();
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new ImageTransferable(image), null);
	}

	/** The selected shapes as XML: each shape's id, its model element and its bounds. */
	public String toXml() {
		StringBuilder xml = new StringBuilder("<shapes diagram=\"").append(diagram().getId()).append("\">\n");
		for (DiagramShape s : selection()) {
			Rectangle r = s.getBounds();
			// A shape without a model element gets model="".
			xml.append("  <shape id=\"").append(s.getId()).append("\" model=\"")
					.append(s.getModel() == null ? "" : s.getModel().getId()).append("\" x=\"").append(r.x)
					.append("\" y=\"").append(r.y).append("\" width=\"").append(r.width).append("\" height=\"")
					.append(r.height).append("\"/>\n");
		}
		return xml.append("</shapes>\n").toString();
	}

	public void copyAsXml() {
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(toXml()), null);
	}

	/** Adds or removes shapes; undo does the opposite. */
	private class DiagramEdit extends AbstractUndoableEdit {
		private final List<DiagramShape> shapes;
		private final boolean add;

		DiagramEdit(List<DiagramShape> shapes, boolean add) {
			this.shapes = shapes;
			this.add = add;
		}

		private void apply(boolean adding) {
			for (DiagramShape s : shapes) {
				if (adding) {
					diagram().addShape(s);
				} else {
					diagram().removeShape(s);
				}
			}
			changed();
		}

		public void undo() {
			// Throws if the edit is not currently done.
			super.undo();
			apply(!add);
		}

		/** Called once to make the change, which is then recorded. */
		public void redo() {
			// A fresh AbstractUndoableEdit counts as done, so canRedo is false on the first call
			// and the edit is recorded; later calls come from the undo history after an undo.
			if (canRedo()) {
				super.redo();
			} else {
				record(this);
			}
			apply(add);
		}
	}

	/** Forms or breaks groups; undo does the opposite. */
	private class GroupEdit extends AbstractUndoableEdit {
		private final List<Set<DiagramShape>> changed;
		private final boolean form;

		GroupEdit(List<Set<DiagramShape>> changed, boolean form) {
			this.changed = changed;
			this.form = form;
		}

		private void apply(boolean forming) {
			if (forming) {
				groups.addAll(changed);
			} else {
				groups.removeAll(changed);
			}
			changed();
		}

		public void undo() {
			super.undo();
			apply(!form);
		}

		public void redo() {
			if (canRedo()) {
				super.redo();
			} else {
				// Recorded on the first call only, as in DiagramEdit.
				record(this);
			}
			apply(form);
		}
	}

	private static void record(AbstractUndoableEdit edit) {
		UndoManager undo = UndoManager.getInstance();
		// Without an undo manager, the change is still applied but cannot be undone.
		if (undo != null) {
			undo.addEdit(edit);
		}
	}
}
