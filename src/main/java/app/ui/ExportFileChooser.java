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

}
