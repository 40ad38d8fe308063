/*
 * Immutable pair of the image format and the file chosen in the export dialog, as returned by
 * ExportImageAction.
 */
package app.ui;

import java.io.File;

class ExportSelection {
   public final ImageFormat format;
   public final File file;

   public ExportSelection( ImageFormat format, File file ) {
      this.format = format;
      this.file = file;
   }
}
