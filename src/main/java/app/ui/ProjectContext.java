package app.ui;

import java.awt.Component;

/**
 * What a plug-in reaches of the program: its components, the active diagram, specifications and
 * diagrams made from templates.
 */
public interface ProjectContext {
	void registerComponent(String className, String fieldName, Component c);

	Component getComponent(String className);

	void showComponent(Component c);

	void hideComponent(Component c);

	Component getMainComponent();

	EditorTool getActiveDiagram();

	/**
	 * The proxies of the elements on the active diagram.
	 */
	ProxyLink[] getActiveDiagramElements();

	void openSpecification(ModelElement e, Component owner);

	void showInDiagram(ProxyLink pl);

	void showInDiagram(ProxyLink pl, boolean open);

	/**
	 * findDiagram looks for the diagram of that template and document; createDiagram makes one.
	 */
	EditorTool findDiagram(DiagramTemplate template, Document document);

	EditorTool createDiagram(DiagramTemplate template, Document document);
}
