/*
 * Export target whose settings can be edited, reported as modified, and reset.
 */
package app.ui;

public interface EditableExportTarget extends ExportTarget
{
	public boolean isModified();
	public ImportOptions getSettings();
	public void reset();
}
