/*
 * One-method contract over a parent container, ProcedureSelectionTool and file, returning a
 * boolean.
 */
package app.ui;

import java.awt.Container;
import java.io.File;

public interface ExportHandler {
   boolean tryExport(Container parent, ProcedureSelectionTool owner, File f);
}
