package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Makes a new use case in the use case list (Insert).
 */
class UseCaseAction extends TaskAction {
	final RowDragHandler handler;

	UseCaseAction(String modelType, RowDragHandler handler) {
		// The icon follows the model type: "UseCase" gives "icons/VPUML/shapes/UseCase.png".
		super("New Use Case", IconLoader.load("icons/VPUML/shapes/" + modelType + ".png"));
		this.handler = handler;
		// Insert with no modifier keys.
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0));
	}

	public boolean isAllowed() {
		return TaskListPanel.isEditionAllowed();
	}

	protected void perform() {
		handler.createUseCase();
	}
}
