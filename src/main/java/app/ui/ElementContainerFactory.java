package app.ui;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Makes the rows of table editors: one for a column or a view column, none for other children
 * (triggers and the like).
 */
class ElementContainerFactory {
	private static final ElementContainerFactory INSTANCE = new ElementContainerFactory();

	static ElementContainerFactory getInstance() {
		return INSTANCE;
	}

	ElementContainer createContainer(MetaModelElement element, DiagramModel model, TableEditor editor, Component owner,
			JComponent view) {
		// Only columns and view columns get rows. Null means no row. The other arguments are not
		// read here.
		if (element instanceof DbColumn || element instanceof ViewColumnModel) {
			return new ElementContainer(element);
		}
		return null;
	}
}
