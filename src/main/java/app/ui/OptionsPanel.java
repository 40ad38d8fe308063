/*
 * Builds one check box per diagram of the print document, in diagram order, stacked in a single
 * column. Each box starts at the diagram's included state and writes its changes straight back to
 * the document.
 */
package app.ui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The print document's page options: which diagrams are printed. A change is applied at once.
 */
public class OptionsPanel extends JPanel {
	public OptionsPanel(final PrintDocument document, String title) {
		super(new GridLayout(0, 1));
		setName(title);
		setBorder(BorderFactory.createTitledBorder(Messages.getInstance().get("Diagrams to print")));
		EditorTool[] diagrams = document.getDiagrams();
		for (int i = 0; i < diagrams.length; i++) {
			// The loop variable changes, so the listener needs this final copy to keep its own
			// box's index.
			final int index = i;
			final JCheckBox check = new JCheckBox(diagrams[i].getName(), document.isIncluded(i));
			check.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					document.setIncluded(index, check.isSelected());
					// Refreshes the document after each toggle.
					document.refresh();
				}
			});
			add(check);
		}
	}
}
