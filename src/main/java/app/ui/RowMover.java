/*
 * move reads the table's column mode: in the pool mode movePriority rewrites the priority list,
 * and in the other modes each selected use case's rank or status steps by one inside one edit
 * transaction. Both paths reload the model with the table's selection, and move then updates the
 * move buttons and the detail view.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the selected use cases of the use case list up or down: one rank or status up or down in
 * those views, one place in the priority list in the priority view (into the list from below it,
 * out of it past its end). Each move is one undo step.
 */
class RowMover {

	static void move(TaskListPanel panel, boolean up) {
		Document[] useCases = panel.getSelectedItems();
		if (useCases.length == 0) {
			return;
		}
		UseCaseTableModel model = panel.model;
		ColumnMode mode = model.getColumnMode();
		if (mode == ColumnMode.taskPoolMode) {
			movePriority(panel, useCases, up);
		} else {
			EditTransaction edit = panel.rowDragHandler.editor.beginEdit(null, null);
			try {
				for (Document useCase : useCases) {
					if (mode == ColumnMode.resourceMode) {
						// rankPosition minus 1 is the index in RANK_ORDER; for example, position 3
						// moved up gives index 1, and an index off either end leaves the rank as
						// it is.
						int position = RankLevel.rankPosition(useCase.getRank()) - 1 + (up ? -1 : 1);
						if (position >= 0 && position < RankLevel.RANK_ORDER.length) {
							edit.addProperty(useCase.getModelPropertyByName("ucRank"));
							useCase.setRank(RankLevel.RANK_ORDER[position]);
						}
					} else {
						int status = useCase.getStatus() + (up ? -1 : 1);
						// With completed use cases shown the last status is 6, otherwise 5, so
						// moving down stops there.
						int last = TaskListPanel.isShowCompleted() ? 6 : 5;
						if (status >= 0 && status <= last) {
							edit.addProperty(useCase.getModelPropertyByName("status"));
							useCase.setStatus(status);
						}
					}
				}
			} finally {
				edit.end();
			}
			model.reload(new DiagramSelection(panel.table));
		}
		panel.updateMoveButtons();
		panel.detailView.refresh();
	}

	private static void movePriority(TaskListPanel panel, Document[] useCases, boolean up) {
		ModelContext3 registry = panel.registry;
		TaskList taskList = TaskUtil.getTaskList(registry, true);
		PriorityList list = taskList.getPriorityList(true);
		List<Document> order = new ArrayList<Document>();
		for (Document listed : list.getUseCases()) {
			order.add(listed);
		}
		EditTransaction edit = panel.rowDragHandler.editor.beginEdit(taskList.getModelPropertyByName("useCasePriorityList"), null);
		try {
			if (up) {
				// Working top to bottom, an entry whose upper neighbour is also selected stays
				// put, so a block keeps its order: in A,B,C moving B and C up gives B,C,A.
				for (Document useCase : useCases) {
					int index = order.indexOf(useCase);
					if (index < 0) {
						order.add(useCase);
					} else if (index > 0 && !contains(useCases, order.get(index - 1))) {
						order.remove(index);
						order.add(index - 1, useCase);
					}
				}
			} else {
				// Bottom to top for the same reason; the last entry of the list leaves it.
				for (int i = useCases.length - 1; i >= 0; i--) {
					int index = order.indexOf(useCases[i]);
					if (index >= 0 && index == order.size() - 1) {
						order.remove(index);
					} else if (index >= 0 && !contains(useCases, order.get(index + 1))) {
						order.remove(index);
						order.add(index + 1, useCases[i]);
					}
				}
			}
			list.clear();
			list.addAll(order);
		} finally {
			edit.end();
		}
		panel.model.reload(new DiagramSelection(panel.table));
	}

	private static boolean contains(Document[] useCases, Document useCase) {
		for (Document d : useCases) {
			if (d == useCase) {
				return true;
			}
		}
		return false;
	}
}
