package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * File choosers for a project: the .eap file to import and the file to save to.
 */
public class ProjectFileDialog {

	/** Asks for an .eap file, starting at the given file or directory; null if cancelled. */
	public static ProjectFileChoice choose(Component owner, String start) {
		JFileChooser fc = new JFileChooser();
		if (start != null) {
			File f = new File(start);
			// A start that is not a directory, existing or not, opens its parent; a null parent
			// leaves the chooser's default directory.
			fc.setCurrentDirectory(f.isDirectory() ? f : f.getParentFile());
		}
		fc.setFileFilter(new FileNameExtensionFilter("EA Project (*.eap)", "eap"));
		JCheckBox noErrors = new JCheckBox(Messages.getInstance().translate("Do not save import errors in the model"));
		JPanel accessory = new JPanel(new BorderLayout());
		accessory.add(noErrors, BorderLayout.SOUTH);
		fc.setAccessory(accessory);
		if (fc.showOpenDialog(owner) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return new ProjectFileChoice(fc.getSelectedFile(), noErrors.isSelected());
	}

	/** Asks for the file to save a project to; the project extension is added when missing. */
	public static File chooseSaveFile(Component owner, String name) {
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("Project (*" + ModelContext2.EXTENSION + ")",
				ModelContext2.EXTENSION.substring(1)));
		fc.setSelectedFile(new File(name + ModelContext2.EXTENSION));
		if (fc.showSaveDialog(owner) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File f = fc.getSelectedFile();
		// A name without the extension gets it appended: "model" becomes "model" + EXTENSION; the
		// test is case-sensitive.
		if (!f.getName().endsWith(ModelContext2.EXTENSION)) {
			f = new File(f.getParentFile(), f.getName() + ModelContext2.EXTENSION);
		}
		return f;
	}
}
