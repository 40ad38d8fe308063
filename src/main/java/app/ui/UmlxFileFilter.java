/*
 * File-chooser filter showing only directories and files ending in .umlx in any letter case,
 * described with a translated label plus the pattern.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class UmlxFileFilter extends FileFilter
{
	final FileChooserOwner owner;

	UmlxFileFilter(FileChooserOwner owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean accept(File f)
	{
		// Only display directories and .umlx files.
		boolean result = false;

		// Lowercasing first makes a name such as A.UMLX match as well.
		if (f.isDirectory() || f.getName().toLowerCase().endsWith(".umlx")) {
			result = true;
		}
		return result;
	}

	@Override
	public String getDescription()
	{
		return Messages.getInstance().translate("Visual UML XML File") + " (*.Umlx)";
	}

}
