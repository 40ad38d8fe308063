package app.ui;

import java.awt.Component;

/**
 * Makes and shows elements' specification dialogs: the element's specification, applied on OK.
 */
public class SpecificationManager {
	/**
	 * There is one shared instance, and getInstance always returns it.
	 */
	private static final SpecificationManager INSTANCE = new SpecificationManager();

	public static SpecificationManager getInstance() {
		return INSTANCE;
	}

	/** The specification of the element (of the repository it belongs to). */
	public SpecificationPanel createDialog(ModelContext3 repository, ModelElement element, SpecificationContext context) {
		return new SpecificationPanel(element);
	}

	/** Shows the specification over the owner; it is applied when the user closes it with OK. */
	public void showDialog(final SpecificationPanel specification, Component owner, boolean modal) {
		DialogWindow dialog = DialogWindow.create(owner, modal, 4);
		dialog.setContent(specification);
		dialog.setCloseListener(new DialogCloseListener() {
			public Component getContent() {
				return specification;
			}

			public void dialogClosed(int result) {
				// Only result 0 applies the panel. Any other close leaves the element unchanged.
				if (result == 0) {
					specification.apply();
				}
			}
		});
		dialog.showDialog();
	}
}
