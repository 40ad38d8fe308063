/*
 * Builds a popup with an optional label and a search field on top, a one-column list of check
 * boxes in a scroll pane, and an OK button below. Every change to the search field's document runs
 * filter, which hides the boxes whose text lacks the search text and repacks the popup while it
 * shows. OK hides the popup and then calls the subclass's applyChanges, which reads the checked
 * elements through getSelectedElements. The anchor and shownAbove values are only stored here for
 * callers to read.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A popup that lists elements with check boxes (the selected ones checked) under a search field
 * that filters them by name; OK hands the checked elements to applyChanges.
 */
public abstract class ElementChooserPopup extends JPopupMenu {
	protected final SearchField searchField = new SearchField();
	/**
	 * The LinkedHashMap keeps the order of selectableElements, which getSelectedElements relies on
	 * for list order; if an element is listed twice, both boxes are shown but the map keeps only
	 * the last one.
	 */
	private final Map<MetaModelElement, JCheckBox> boxes = new LinkedHashMap<MetaModelElement, JCheckBox>();
	/**
	 * GridLayout with zero rows and one column grows by one row for each box added.
	 */
	private final JPanel listPanel = new JPanel(new GridLayout(0, 1));
	private JComponent anchor;
	private boolean shownAbove;

	public ElementChooserPopup(String label, MetaModelElement[] selectableElements, MetaModelElement[] selectedElements) {
		setLayout(new BorderLayout());
		JPanel north = new JPanel(new BorderLayout());
		if (label != null) {
			north.add(new JLabel(label), BorderLayout.NORTH);
		}
		north.add(searchField, BorderLayout.CENTER);
		add(north, BorderLayout.NORTH);
		// A null selectedElements array leaves every box unchecked, and checking uses the
		// elements' equals.
		Collection<MetaModelElement> selected = selectedElements == null ? new ArrayList<MetaModelElement>()
				: Arrays.asList(selectedElements);
		if (selectableElements != null) {
			for (MetaModelElement element : selectableElements) {
				String name = element.getNickname();
				// A null nickname gives an empty label, which filter hides as soon as any search
				// text is typed.
				JCheckBox box = new JCheckBox(name == null ? "" : name, selected.contains(element));
				boxes.put(element, box);
				listPanel.add(box);
			}
		}
		add(new JScrollPane(listPanel), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton(Messages.getInstance().translate("OK"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The popup is hidden first, so applyChanges runs after it has closed.
				setVisible(false);
				applyChanges();
			}
		});
		buttons.add(ok);
		add(buttons, BorderLayout.SOUTH);
		// All three document events lead to filter, so typing, deleting and attribute changes all
		// refilter the list.
		searchField.getTextComponent().getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				filter();
			}

			public void removeUpdate(DocumentEvent e) {
				filter();
			}

			public void changedUpdate(DocumentEvent e) {
				filter();
			}
		});
	}

	/** Called with OK; getSelectedElements tells what is checked. */
	protected abstract void applyChanges();

	/** The checked elements, in list order. */
	public Collection getSelectedElements() {
		// Boxes hidden by the filter still count if they are checked, and each call builds a new
		// collection.
		Collection<MetaModelElement> selected = new ArrayList<MetaModelElement>();
		for (Map.Entry<MetaModelElement, JCheckBox> entry : boxes.entrySet()) {
			if (entry.getValue().isSelected()) {
				selected.add(entry.getKey());
			}
		}
		return selected;
	}

	public void setAnchor(JComponent anchor) {
		this.anchor = anchor;
	}

	public JComponent getAnchor() {
		return anchor;
	}

	/**
	 * The flag can only be set to true here and is never cleared.
	 */
	public void setShownAbove() {
		shownAbove = true;
	}

	public boolean isShownAbove() {
		return shownAbove;
	}

	public void show(Component invoker, int x, int y) {
		super.show(invoker, x, y);
		// Puts the caret in the search field once the popup shows, so typing starts filtering at
		// once.
		searchField.getTextComponent().requestFocusInWindow();
	}

	/** Shows only the elements whose name holds the search text, then sizes and places the popup again. */
	private void filter() {
		// Both sides are lowercased, so "Ac" matches "Actor" and "react"; an empty search shows
		// every box.
		String text = searchField.getTextComponent().getText().toLowerCase();
		for (JCheckBox box : boxes.values()) {
			box.setVisible(box.getText().toLowerCase().contains(text));
		}
		// A popup that is not showing is left unpacked.
		if (isVisible()) {
			positionMenu();
		}
	}

	/** Sizes the popup to its content. */
	protected void positionMenu() {
		// Subclasses can override this to move the popup as well as size it.
		pack();
	}
}
