/*
 * Handles the commands of the use case table's rows. As a TransferHandler it lets selected rows be
 * dragged within the priority view, which is only possible in task pool mode with editing allowed.
 * movePriorities then rewrites the task list's priority list inside one edit transaction and
 * reloads the table. The other methods create use cases, switch the row height, write an HTML
 * report and serve the popup menu and double click; several of them end by reloading or refreshing
 * the table and panel so that the change shows.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.TransferHandler;

/**
 * The commands of the use case list on its rows: dragging rows to reorder the priority list, new
 * use case, clearing priorities, taller rows, the report, and the popup menu's commands.
 */
class RowDragHandler extends TransferHandler implements TableActionHandler {
	final JTable table;
	final UseCaseTableModel model;
	final TaskListPanel panel;
	final ModelContext2 context;
	final AbstractEditorBase editor;
	/**
	 * Whether rows are tall; only setExpanded changes it.
	 */
	private boolean expanded;

	RowDragHandler(JTable table, UseCaseTableModel model, TaskListPanel panel, ModelContext2 context, AbstractEditorBase editor) {
		this.table = table;
		this.model = model;
		this.panel = panel;
		this.context = context;
		this.editor = editor;
	}

	// --- drag and drop of rows in the priority view

	public int getSourceActions(JComponent c) {
		// Drags start only in task pool mode with editing allowed; otherwise NONE keeps the table
		// from being a drag source.
		return model.getColumnMode() == ColumnMode.taskPoolMode && TaskListPanel.isEditionAllowed() ? MOVE : NONE;
	}

	protected Transferable createTransferable(JComponent c) {
		// The text is only a marker: importData moves the panel's selected items and never reads
		// this string.
		return new StringSelection("use cases");
	}

	public boolean canImport(TransferSupport support) {
		// Accepts only drops, not pastes, under the same mode and permission as the drag, and only
		// string data, which matches createTransferable.
		return support.isDrop() && model.getColumnMode() == ColumnMode.taskPoolMode && TaskListPanel.isEditionAllowed()
				&& support.isDataFlavorSupported(DataFlavor.stringFlavor);
	}

	public boolean importData(TransferSupport support) {
		if (!canImport(support)) {
			return false;
		}
		int row = ((JTable.DropLocation) support.getDropLocation()).getRow();
		// A row inside the table gives the use case to insert before. A drop below the last row
		// (row equals getRowCount) or a negative row sets intoList false, which takes the dragged
		// use cases out of the priority list. A row after the first whose element is null does the
		// same.
		Document before = row >= 0 && row < model.getRowCount() ? model.getRow(row).getModelElement() : null;
		boolean intoList = row >= 0 && row < model.getRowCount() && !(before == null && row > 0);
		movePriorities(panel.getSelectedItems(), before, intoList);
		return true;
	}

	/**
	 * Puts the use cases into the priority list before the given one (at its end when none), or
	 * takes them out of it when intoList is not set; one undo step.
	 */
	void movePriorities(Document[] useCases, Document before, boolean intoList) {
		TaskList taskList = TaskUtil.getTaskList(context.getDiagramContext(), true);
		PriorityList list = taskList.getPriorityList(true);
		// Every change below falls between beginEdit and the edit.end() in finally, which closes
		// the edit even if a list call throws, so the whole move is one undo step.
		EditTransaction edit = editor.beginEdit(taskList.getModelPropertyByName("useCasePriorityList"), null);
		try {
			// The dragged use cases are removed before the target index is looked up, so the index
			// counts the list without them. If the target is itself being dragged, its index is -1
			// and the use cases are appended.
			for (Document useCase : useCases) {
				list.remove(useCase);
			}
			if (intoList) {
				// Index -1 appends. Otherwise each use case is inserted at the index and the index
				// grows, which keeps the dragged order. Example: list [A,B,C], drag [C,A] before
				// B: removal leaves [B], index 0, result [C,A,B].
				int index = before == null ? -1 : list.indexOfMetaModelElement(before);
				for (Document useCase : useCases) {
					if (index < 0) {
						list.addMetaModelElement(useCase);
					} else {
						list.addMetaModelElement(useCase, index++);
					}
				}
			}
			taskList.setModelProperty("useCasePriorityList", list);
		} finally {
			edit.end();
		}
		// The table and move buttons refresh only after the edit has ended.
		model.reload(new DiagramSelection(table));
		panel.updateMoveButtons();
	}

	// --- toolbar commands

	/** Makes a use case (in the model root the list is scoped to) and starts editing its name. */
	void createUseCase() {
		ModelContext3 registry = context.getDiagramContext();
		// The count is taken before the new element is created, so with 3 use cases present the
		// new one is named "Use Case 4".
		ModelElement useCase = registry.createNamedElement("UseCase",
				Messages.getInstance().translate("Use Case") + " " + (registry.getElementsByType("UseCase").length + 1));
		String rootId = SessionHolder.of(context).getSettings().getModelRootId();
		ModelElement root = rootId == null ? null : registry.getElementById(rootId);
		// Without a configured root id, or when that id no longer resolves, the use case stays
		// wherever createNamedElement placed it.
		if (root != null) {
			root.addChild(useCase);
		}
		model.reload(new DiagramSelection(table));
		if (useCase instanceof Document) {
			panel.selectItem((Document) useCase);
			int row = model.indexOfUseCase((Document) useCase);
			int column = table.convertColumnIndexToView(model.getSortColumn());
			// Editing starts only when both the use case's row and the sort column are found in
			// the table; -1 for either skips it.
			if (row >= 0 && column >= 0) {
				table.editCellAt(row, column);
			}
		}
	}

	boolean isExpanded() {
		return expanded;
	}

	/** Tall rows show every entry of the list cells; short rows one line. */
	void setExpanded(boolean expanded) {
		this.expanded = expanded;
		// Short rows are the font size plus 10 pixels, for example 22 for a 12-point font.
		int base = table.getFont().getSize() + 10;
		for (int row = 0; row < table.getRowCount(); row++) {
			int height = base;
			if (expanded) {
				for (int column = 0; column < table.getColumnCount(); column++) {
					Component c = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
					if (c instanceof ModelElementListPanel) {
						((ModelElementListPanel) c).getListPanel().setSize(table.getColumnModel().getColumn(column).getWidth(), 1);
						Dimension size = ((ModelElementListPanel) c).getListPanel().getLayout()
								.preferredLayoutSize(((ModelElementListPanel) c).getListPanel());
						height = Math.max(height, size.height);
					}
				}
			}
			// Only rows whose height differs are set, so rows that already fit are not resized
			// again.
			if (table.getRowHeight(row) != height) {
				table.setRowHeight(row, height);
			}
		}
	}

	/** Takes the selected use cases out of the priority list. */
	void clearPriorities() {
		// intoList false removes the use cases without adding them back, with the same single undo
		// step and refresh as a drag.
		movePriorities(panel.getSelectedItems(), null, false);
	}

	/** Writes the rows as an HTML table to a file the user picks. */
	void report() {
		JFileChooser chooser = new JFileChooser();
		chooser.setSelectedFile(new File("use-cases.html"));
		// A cancelled dialog writes nothing; a failed write is logged and its message is shown to
		// the user.
		if (chooser.showSaveDialog(panel) == JFileChooser.APPROVE_OPTION) {
			try {
				writeReport(chooser.getSelectedFile());
			} catch (IOException e) {
				ErrorLog.log(e);
				JOptionPane.showMessageDialog(panel, e.getMessage());
			}
		}
	}

	void writeReport(File file) throws IOException {
		// try-with-resources closes the writer even when a write fails; FileWriter uses the
		// platform's default charset.
		try (Writer out = new FileWriter(file)) {
			out.write("<html><body><table border=\"1\">\n<tr>");
			for (int column = 0; column < model.getColumnCount(); column++) {
				out.write("<th>" + html(model.getColumnName(column)) + "</th>");
			}
			out.write("</tr>\n");
			for (int row = 0; row < model.getRowCount(); row++) {
				out.write("<tr>");
				for (int column = 0; column < model.getColumnCount(); column++) {
					out.write("<td>" + html(text(model.getValueAt(row, column), column)) + "</td>");
				}
				out.write("</tr>\n");
			}
			out.write("</table></body></html>\n");
		}
	}

	private String text(Object value, int column) {
		// List cells become their elements' nicknames joined by ", ". Integers in status or icon
		// columns become level names, other values use toString, and null gives an empty cell.
		if (value instanceof CellComponentSpec) {
			StringBuilder names = new StringBuilder();
			for (MetaModelElement element : ((CellComponentSpec) value).getElements()) {
				names.append(names.length() > 0 ? ", " : "").append(element.getNickname());
			}
			return names.toString();
		}
		if (value instanceof Integer && model.isStatusColumn(column)) {
			return new StatusLevel(((Integer) value).intValue()).toString();
		}
		if (value instanceof Integer && model.isIconColumn(column)) {
			return new RankLevel(((Integer) value).intValue()).toString();
		}
		return value == null ? "" : value.toString();
	}

	private static String html(String text) {
		// & is replaced first so the entities added for < and > are not escaped again. Quotes are
		// left as they are because values land in element text.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// --- the popup menu and double click

	public void openUseCaseDetails(Document useCase) {
		panel.selectItem(useCase);
		// The detail view is made visible before the split pane resets its sizes, so the reset
		// lays out with the view shown; the view is updated last.
		panel.detailView.asComponent().setVisible(true);
		panel.splitPane.resetToPreferredSizes();
		panel.detailView.update();
	}

	public void openUseCaseNote(Document useCase) {
		UseCaseNoteDialog.show(panel, useCase);
	}

	public void openSpecification(ModelElement element) {
		DialogUtil.showElementDialog(panel, element, true, 4, new DialogOptions());
		// Once showElementDialog returns, the table data and the detail view are refreshed so that
		// edits made in the dialog show.
		model.fireTableDataChanged();
		panel.detailView.refresh();
	}

	public void openColumnEditor(ModelElement element, String section, String slot) {
		openSpecification(element);
	}

	/** Opens a diagram that shows the element; the user picks one when there are several. */
	public void showView(ModelElement element) {
		List<EditorTool> views = new ArrayList<EditorTool>();
		for (EditorTool diagram : context.getDiagrams()) {
			for (DiagramShape shape : diagram.getElements()) {
				// Every shape of every diagram is checked by identity, and each diagram is listed
				// once even when it shows the element several times.
				if (shape.getModel() == element && !views.contains(diagram)) {
					views.add(diagram);
				}
			}
		}
		if (views.isEmpty()) {
			JOptionPane.showMessageDialog(panel, Messages.getInstance().translate("{0} is not shown in any diagram.", element.getName()));
			return;
		}
		// One diagram opens directly. With several, a chooser offers them with the first
		// preselected, and cancelling yields null so nothing opens.
		Object chosen = views.size() == 1 ? views.get(0)
				: JOptionPane.showInputDialog(panel, Messages.getInstance().translate("Show View"), Messages.getInstance().translate("Show View"),
						JOptionPane.PLAIN_MESSAGE, null, views.toArray(), views.get(0));
		if (chosen != null) {
			DiagramManager.getInstance().openDiagram((EditorTool) chosen);
		}
	}

	/** Makes a use case diagram that shows the elements and opens it. */
	public void visualize(ModelElement[] elements) {
		EditorTool diagram = DiagramManager.getInstance().createDiagram("UseCaseDiagram",
				Messages.getInstance().translate("Use Case Diagram") + " " + (context.getDiagrams().length + 1), false, false);
		for (int i = 0; i < elements.length; i++) {
			DiagramShape shape = DiagramShape.create(context.getDiagramContext().newId(), elements[i]);
			// Shapes sit four to a row on a 160 by 100 grid starting at (40, 40): i = 4 goes to
			// (40, 140) and i = 5 to (200, 140).
			shape.setLocation(new Point(40 + (i % 4) * 160, 40 + (i / 4) * 100));
			shape.setSize(new Dimension(120, 60));
			diagram.addShape(shape);
		}
		DiagramManager.getInstance().openDiagram(diagram);
	}

	/** Deletes the elements from the project once the user agrees. */
	public void delete(ModelElement[] elements) {
		// Null or empty input returns before any prompt.
		if (elements == null || elements.length == 0) {
			return;
		}
		// The prompt names a single element and only counts several.
		String message = elements.length == 1
				? Messages.getInstance().translate("Are you sure you want to delete {0}?", elements[0].getName())
				: Messages.getInstance().translate("Are you sure you want to delete the {0} selected elements?", elements.length);
		if (DialogUtil.confirm(panel, message, Messages.getInstance().translate("Delete"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		for (ModelElement element : elements) {
			// Meta-model elements delete themselves; any other element is removed through the
			// diagram context.
			if (element instanceof MetaModelElement) {
				((MetaModelElement) element).delete(null);
			} else {
				context.getDiagramContext().remove(element);
			}
		}
		// The panel refreshes once, after all deletions.
		panel.refreshAll();
	}
}
