/*
 * Fills in the file chooser icons, keyboard bindings and label mnemonics, plus the color chooser
 * and option pane fonts. The icons come from LinuxIcons and the fonts from the theme's primary
 * font.
 */
package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.UIDefaults;

public class FileChooserDefaults implements DefaultsContributor {

	public void configure(ThemeContext themeContext, UIDefaults defaults) {

		defaults.put("ColorChooser.font", themeContext.getPrimaryFont());
		defaults.put("OptionPane.font", themeContext.getPrimaryFont());
		
		// These are shared static instances from LinuxIcons, loaded once when that class is first
		// used.
		defaults.put("FileView.directoryIcon", LinuxIcons.getDirectoryIcon());
		defaults.put("FileView.fileIcon", LinuxIcons.getFileIcon());
		defaults.put("FileView.computerIcon", LinuxIcons.getComputerIcon());
		defaults.put("FileView.hardDriveIcon", LinuxIcons.getHardDriveIcon());
		defaults.put("FileView.floppyDriveIcon", LinuxIcons.getFloppyDriveIcon());
	
		defaults.put("FileChooser.detailsViewIcon", LinuxIcons.getDetailsViewIcon());
		defaults.put("FileChooser.homeFolderIcon", LinuxIcons.getHomeFolderIcon());
		defaults.put("FileChooser.listViewIcon", LinuxIcons.getListViewIcon());
		defaults.put("FileChooser.newFolderIcon", LinuxIcons.getNewFolderIcon());
		defaults.put("FileChooser.upFolderIcon", LinuxIcons.getUpFolderIcon());
		
		// Flat key-stroke and action pairs: Escape cancels, F2 renames, F5 refreshes, Backspace
		// runs "Go Up" and Enter approves. The map is built on first lookup.
		UIDefaults.LazyInputMap inputMap = new UIDefaults.LazyInputMap(new Object[] {
				"ESCAPE", "cancelSelection", "F2", "editFileName",
				"F5", "refresh", "BACK_SPACE", "Go Up", "ENTER",
				"approveSelection" });

		// Mnemonics are stored as Integer key codes taken from KeyEvent, here I, N and T.
		defaults.put("FileChooser.lookInLabelMnemonic", new Integer(KeyEvent.VK_I));
		defaults.put("FileChooser.fileNameLabelMnemonic", new Integer(KeyEvent.VK_N));
		defaults.put("FileChooser.filesOfTypeLabelMnemonic", new Integer(KeyEvent.VK_T));
		defaults.put("FileChooser.usesSingleFilePane", Boolean.TRUE);
		defaults.put("FileChooser.ancestorInputMap", inputMap);
	}
}
