/*
 * A dialog that lists change elements with an icon and label on the left, puts a Perform button on
 * the right, and places a Close button at the bottom. The list's selection listener enables
 * Perform only while a row is selected. PerformAction and CloseDialogAction receive the dialog
 * itself so they can reach it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class ElementListDialog extends BaseDialog {
	
	public ElementListDialog(ModelContext2 context, ModelElement[] elements) {
		// These fields must be set before createSplitPane, because createListPanel reads elements
		// while the constructor builds the layout.
		this.context = context;
		this.elements = elements;
		setDialogResizable(false);
		setDialogTitle("Teamwork Change");
		setDialogType(4);
		setDialogSize(800, 600);
		setLayout(new BorderLayout());
		// The split pane is added before the button panel; each goes in its own BorderLayout
		// region.
		add("Center", createSplitPane());
		add("South", createButtonPanel());	
	}

	private ModelContext2 context;
	private ModelElement[] elements;

	private Component createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JButton closeButton = new JButton("Close");
		panel.add(closeButton);
		// The Close button is registered with the base dialog and made the default button, and
		// CloseDialogAction closes the dialog.
		addButton(closeButton);
		setDefaultButton(closeButton);
		closeButton.addActionListener(new CloseDialogAction(this));
		return panel;
	}
	
	//---------------------------------------------------------------------
	// Left and right panel
	//---------------------------------------------------------------------

	private Component createSplitPane() {
		// The list panel is built before the action panel, so elementList exists before
		// performButton.
		JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, createListPanel(), createActionPanel()); 
		// The divider sits 500 pixels from the left in an 800-pixel-wide dialog.
		pane.setDividerLocation(500);
		return pane;
	}

	private Component createActionPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(performButton = new JButton("Perform"));
		performButton.addActionListener(new PerformAction(this));
		// Perform starts disabled and is enabled only by ChangeSelectionListener once a row is
		// selected.
		performButton.setEnabled(false);
		return panel;
	}	

	//---------------------------------------------------------------------
	// List panel - list of changes
	//---------------------------------------------------------------------

	JList elementList;
	private Component createListPanel() {
		// There is one list item per element, in the same order; elements must not be null.
		Object[] content = new Object[elements.length];
		for (int i=0; i<elements.length; i++)
			content[i] = toListItem(elements[i]);
		elementList = new JList(content);
		elementList.getSelectionModel().addListSelectionListener(new ChangeSelectionListener(this));
		elementList.setCellRenderer(new ListItemRenderer());
		return new JScrollPane(elementList);
	}

	/**
	 * The checks run in this order, so a class matching more than one branch gets the first label.
	 * An element of none of the four kinds gets a null name and icon. Example: a MoveElement named
	 * A with target folder F is shown as "Move A to F".
	 */
	private Object toListItem(ModelElement element) {
		ImageIcon icon = null;
		String name = null;
		if (element instanceof MoveElement) {
			icon = IconLoader.loadIcon("icons/toolbar/MoveToFolder.png");
			MoveElement moveElement = (MoveElement)element;
			name = "Move " + moveElement.getName() + " to " + moveElement.getTargetFolder();
		}
		else if (element instanceof RemoveElement) {
			icon = IconLoader.loadIcon("icons/toolbar/Delete.png");
			name = "Delete " + ((RemoveElement)element).getName();
		}
		else if (element instanceof StateElement) {
			icon = IconLoader.loadIcon("icons/VPUML/toolbar/UpdateModel.png");
			name = "Update " + ((StateElement)element).getName();
		}
		else if (element instanceof AddElement) {
			icon = IconLoader.loadIcon("icons/toolbar/Add.png");
			name = "Add " + ((AddElement)element).getName();
		}
		// The item keeps the element itself alongside its label and icon.
		return new IconListItem(name, icon, element);
	}

	/**
	 * This field is package-visible so the nested listener can toggle it.
	 */
	JButton performButton;

	/**
	 * Enables the Perform button while a change is selected.
	 */
	static class ChangeSelectionListener implements javax.swing.event.ListSelectionListener {
		final ElementListDialog dialog;

		ChangeSelectionListener(ElementListDialog dialog) {
			this.dialog = dialog;
		}

		public void valueChanged(javax.swing.event.ListSelectionEvent e) {
			// Events fired while the selection is still being adjusted are ignored. A selected
			// index of -1 means no row is selected, which disables Perform.
			if (!e.getValueIsAdjusting()) {
				dialog.performButton.setEnabled(dialog.elementList.getSelectedIndex() >= 0);
			}
		}
	}

}
