package app.ui;

/**
 * What the mouse and the popup menu of the use case table do with its elements.
 */
public interface TableActionHandler {
	void openUseCaseDetails(Document useCase);

	void openUseCaseNote(Document useCase);

	void openSpecification(ModelElement element);

	void openColumnEditor(ModelElement element, String section, String slot);

	void showView(ModelElement element);

	/**
	 * Arrays let one call act on every selected row.
	 */
	void visualize(ModelElement[] elements);

	void delete(ModelElement[] elements);
}
