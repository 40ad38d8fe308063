package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Turns the popup menu definition of an element's model type into the element's popup menu. The
 * definition comes from the type's MenuProvider (named after the type); each item is rendered by
 * the ModelPropertyMenuItem class its type names. Components, which own attributes and
 * operations, get items to add them; a Stereotypes submenu adds the project's stereotypes by name.
 */
public class ModelPopupMenuProcessor {

	/** The type's menu definition, or null when the type has no provider. */
	public static ModelPopupMenu getMenu(String modelType) {
		try {
			// Type "Component" loads ComponentMenuProvider from this package.
			Class<?> c = Class.forName(ModelPopupMenuProcessor.class.getPackage().getName() + "." + modelType
					+ "MenuProvider");
			return ((MenuProvider) c.getDeclaredConstructor().newInstance()).getMenu();
		} catch (ClassNotFoundException e) {
			return null;
		} catch (ReflectiveOperationException e) {
			ErrorLog.log(e);
			return null;
		}
	}

	/** The element's popup menu, or null when its type has no menu definition. */
	public static JPopupMenu createPopupMenu(ModelElement element, Component invoker) {
		ModelPopupMenu definition = getMenu(element.getModelType());
		// Only MetaModelElements get a menu, as the stereotype menu and the item renderers cast to
		// it.
		if (definition == null || !(element instanceof MetaModelElement)) {
			return null;
		}
		JPopupMenu popup = new JPopupMenu();
		PresentationContext context = new PresentationContext(invoker);
		for (PropertyMenuItem item : definition.getMenuItems()) {
			popup.add(createItem(item, element).createComponent(null, context));
		}
		// Components also get Add Attribute and Add Operation, after a separator.
		if ("Component".equals(element.getModelType())) {
			popup.addSeparator();
			PropertyMenuItem attribute = new PropertyMenuItem("attributes", "AddAttributeMenuItem");
			attribute.setLabel(Messages.getInstance().translate("Add Attribute"));
			popup.add(createItem(attribute, element).createComponent(null, context));
			PropertyMenuItem operation = new PropertyMenuItem("operations", "AddOperationMenuItem");
			operation.setLabel(Messages.getInstance().translate("Add Operation"));
			popup.add(createItem(operation, element).createComponent(null, context));
		}
		addStereotypeMenu(popup, (MetaModelElement) element);
		return popup;
	}

	/** Stereotypes: one item for each of the project's stereotypes for the element's type, adding it by name. */
	static void addStereotypeMenu(JPopupMenu popup, MetaModelElement element) {
		// One context is shared by all the submenu's listeners.
		ModelContext owner = new ModelContext();
		owner.element = element;
		JMenu menu = new JMenu(Messages.getInstance().translate("Stereotypes"));
		// A stereotype without baseClass fits every type; otherwise the type must match exactly.
		for (ModelElement stereotype : element.getModelRepository().getElementsByType("Stereotype")) {
			String baseClass = stereotype.getModelPropertyAsString("baseClass");
			if (baseClass == null || baseClass.equals(element.getModelType())) {
				JMenuItem item = new JMenuItem(stereotype.getName());
				item.addActionListener(new StereotypeNameListener(owner, stereotype.getName()));
				menu.add(item);
			}
		}
		// No separator or submenu when no stereotype fits.
		if (menu.getMenuComponentCount() > 0) {
			popup.addSeparator();
			popup.add(menu);
		}
	}

	/** The renderer of the item: the class its type names, made for the element. */
	static ModelPropertyMenuItem createItem(PropertyMenuItem item, ModelElement element) {
		try {
			// Needs a public constructor taking (PropertyMenuItem, ModelElement).
			Class<?> c = Class.forName(ModelPopupMenuProcessor.class.getPackage().getName() + "." + item.getType());
			return (ModelPropertyMenuItem) c.getConstructor(PropertyMenuItem.class, ModelElement.class).newInstance(item,
					element);
		} catch (ReflectiveOperationException e) {
			// Unlike a missing provider, an unknown item type fails the whole menu.
			throw new IllegalArgumentException("No menu item type " + item.getType(), e);
		}
	}
}
