package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Stand-in for the importers of other modeling tools' files (Rose, Rational model, Rhapsody,
 * System Architect, Visio, Visual UML, XMI, XPDL, text-based sequence diagrams), which no part
 * of this program holds: the user picks the file as with the real importer, then is told that the
 * format can't be read here. The file is not read and the project is not changed.
 */
public class OtherToolImporter implements FileChooserOwner {
	private final String format;
	private final FileFilter filter;

	public OtherToolImporter(String format, String... extensions) {
		this.format = format;
		// Visual UML files are picked with the program's own filter for them.
		if (extensions.length == 1 && extensions[0].equals("umlx")) {
			this.filter = new UmlxFileFilter(this);
		} else {
			this.filter = extensions.length == 0 ? null : new FileNameExtensionFilter(format, extensions);
		}
	}

	/** Asks for the file; returns it, or null when the user cancels. */
	public File importFile(Component parent) {
		JFileChooser chooser = new JFileChooser();
		if (filter != null) {
			chooser.setFileFilter(filter);
		}
		if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = chooser.getSelectedFile();
		JOptionPane.showMessageDialog(parent, Messages.getInstance().format(
				"{0} files can't be read in this build; {1} was not imported.", format, file.getName()));
		return file;
	}
}
