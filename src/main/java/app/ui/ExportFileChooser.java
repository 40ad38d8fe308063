package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * The save dialog of an export: its filters are the formats, and it fires "fileFilterChanged"
 * when the user picks another one.
 */
public class ExportFileChooser extends JFileChooser {
	public void addFilter(FileFilter filter) {
		addChoosableFileFilter(filter);
	}

	public void setAcceptAllUsed(boolean used) {
		setAcceptAllFileFilterUsed(used);
	}

	public void selectFile(File file) {
		setSelectedFile(file);
	}

	public void selectFilter(FileFilter filter) {
		setFileFilter(filter);
	}

	public FileFilter getSelectedFilter() {
		return getFileFilter();
	}

	public File getChosenFile() {
		return getSelectedFile();
	}

	public int openSaveDialog(Component parent) {
		return showSaveDialog(parent);
	}
}
