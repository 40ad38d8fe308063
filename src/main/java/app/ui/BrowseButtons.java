/*
 * Builds a panel with the given text field in the centre and a "..." button to its right. The
 * button opens a file chooser that starts at the field's current text and, when approved, writes
 * the chosen absolute path back into the field.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * A text field with a "..." button that picks a file (or a folder) into it.
 */
class BrowseButtons {
	static JComponent create(final Component parent, final JTextField field, final boolean folders, final FileFilter[] filters) {
		JPanel panel = new JPanel(new BorderLayout(2, 0));
		JButton button = new JButton("...");
		button.addActionListener(e -> {
			// An empty or nonexistent path leaves JFileChooser at its default directory.
			JFileChooser chooser = new JFileChooser(field.getText());
			chooser.setFileSelectionMode(folders ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
			// A null array adds no filters, so only the chooser's default all-files filter is
			// offered.
			if (filters != null) {
				for (FileFilter filter : filters) {
					chooser.addChoosableFileFilter(filter);
				}
			}
			if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
				File f = chooser.getSelectedFile();
				field.setText(f.getAbsolutePath());
			}
		});
		panel.add(field, BorderLayout.CENTER);
		panel.add(button, BorderLayout.EAST);
		return panel;
	}
}
