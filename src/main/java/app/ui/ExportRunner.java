/*
 * Asks for an XPDL file in a save dialog, writes the project to it through the task, and reports
 * the outcome in the monitor; a failure is also logged and shown in an error dialog. Log lines
 * written during the export are collected in an ErrorLog section and written out under logKey at
 * the end.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Runs an export of the project: asks for the file, writes it, and tells the user how it went.
 */
public class ExportRunner {

	public static void run(Component owner, ImportMonitor monitor, XpdlExportTask task, ModelContext2 project,
			String logKey, String title) {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle(Messages.getInstance().translate(title));
		fc.setFileFilter(new FileNameExtensionFilter("XPDL (*.xpdl)", "xpdl"));
		fc.setSelectedFile(new File(project.getName() + ".xpdl"));
		// Cancelling or closing the dialog returns here without writing anything.
		if (fc.showSaveDialog(owner) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = fc.getSelectedFile();
		// Appends the extension when it is missing, e.g. "plan" becomes "plan.xpdl"; the check is
		// case-sensitive, so "plan.XPDL" becomes "plan.XPDL.xpdl".
		if (!file.getName().endsWith(".xpdl")) {
			file = new File(file.getParentFile(), file.getName() + ".xpdl");
		}
		Object[] section = ErrorLog.beginSection();
		try {
			task.export(project, file, monitor);
			monitor.log(Messages.getInstance().translate("Exported to {0}", file.getPath()));
		} catch (Exception ex) {
			ErrorLog.log(ex);
			monitor.log(ex.toString());
			JOptionPane.showMessageDialog(owner, ex.toString(), Messages.getInstance().translate(title),
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// Placed in finally so that the section is closed and the enclosing one restored even
			// when reporting the failure throws.
			ErrorLog.endSection(logKey, section);
		}
	}
}
