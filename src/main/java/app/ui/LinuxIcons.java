/*
 * Holds one shared instance of each look-and-feel image, loaded through ResourceLoader from the
 * lookandfeel/linux resource folder. The loads run once, in field order, when the class is first
 * used. Each getter returns that same instance every time, so every component that uses an icon
 * shares it. FileChooserDefaults reads the file view and chooser icons.
 */
package app.ui;

import javax.swing.Icon;

/**
 * Linux icons manager. 
 */
public class LinuxIcons {

	/**
	 * The checked and unchecked box images are loaded here with the rest, although ButtonDefaults
	 * takes its check box icon from MetalIconFactory instead.
	 */
	private static Icon checkedIcon = ResourceLoader.loadIcon("lookandfeel/linux/checked.gif");
	private static Icon uncheckedIcon = ResourceLoader.loadIcon("lookandfeel/linux/checked_empty.gif");
	private static Icon directoryIcon = ResourceLoader.loadIcon("lookandfeel/linux/Directory.gif");
	private static Icon fileIcon = ResourceLoader.loadIcon("lookandfeel/linux/File.gif");
	private static Icon computerIcon = ResourceLoader.loadIcon("lookandfeel/linux/Computer.gif");
	private static Icon hardDriveIcon = ResourceLoader.loadIcon("lookandfeel/linux/HardDrive.gif");
	private static Icon floppyDriveIcon = ResourceLoader.loadIcon("lookandfeel/linux/FloppyDrive.gif");
	private static Icon newFolderIcon = ResourceLoader.loadIcon("lookandfeel/linux/NewFolder.gif");
	private static Icon upFolderIcon = ResourceLoader.loadIcon("lookandfeel/linux/UpFolder.gif");
	private static Icon homeFolderIcon = ResourceLoader.loadIcon("lookandfeel/linux/HomeFolder.gif");
	private static Icon detailsViewIcon = ResourceLoader.loadIcon("lookandfeel/linux/DetailsView.gif");
	private static Icon listViewIcon = ResourceLoader.loadIcon("lookandfeel/linux/ListView.gif");
	/**
	 * Whatever ResourceLoader returns for a path is stored as it is and handed out by the matching
	 * getter.
	 */
	private static Icon comboArrowIcon = ResourceLoader.loadIcon("lookandfeel/linux/comboArrow.gif");
	
	public static Icon getCheckedIcon() {
		return checkedIcon;
	}

	public static Icon getUncheckedIcon() {
		return uncheckedIcon;
	}

	public static Icon getComputerIcon() {
		return computerIcon;
	}

	public static Icon getDetailsViewIcon() {
		return detailsViewIcon;
	}

	public static Icon getDirectoryIcon() {
		return directoryIcon;
	}

	public static Icon getFileIcon() {
		return fileIcon;
	}

	public static Icon getFloppyDriveIcon() {
		return floppyDriveIcon;
	}

	public static Icon getHardDriveIcon() {
		return hardDriveIcon;
	}

	public static Icon getHomeFolderIcon() {
		return homeFolderIcon;
	}

	public static Icon getListViewIcon() {
		return listViewIcon;
	}

	public static Icon getNewFolderIcon() {
		return newFolderIcon;
	}

	public static Icon getUpFolderIcon() {
		return upFolderIcon;
	}

	public static Icon getComboArrowIcon() {
		return comboArrowIcon;
	}
}
