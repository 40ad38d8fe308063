/*
 * A tabbed pane bound to one model element; each added page becomes a tab titled with its title
 * translated through Messages.
 */
package app.ui;

import javax.swing.JTabbedPane;

/**
 * The tabs of a model element's specification editor.
 */
public class ElementTabbedPane extends JTabbedPane {
	private final ModelElement modelElement;

	public ElementTabbedPane(ModelElement modelElement) {
		this.modelElement = modelElement;
	}

	public ModelElement getModelElement() {
		return modelElement;
	}

	public void addPage(TabPage page) {
		addTab(Messages.getInstance().translate(page.getTitle()), page);
	}
}
