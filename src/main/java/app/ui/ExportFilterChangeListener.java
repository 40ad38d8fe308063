/*
 * Keeps the file name's extension in line with the format filter chosen in the export dialog. When
 * the filter changes, it strips the old filter's extension and appends the new one. It works on
 * the chooser's current file or, if there is none, on the file from the last export. Names that
 * lack the old extension are left as they are.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.filechooser.FileFilter;

class ExportFilterChangeListener implements PropertyChangeListener {
   final ExportImageAction exporter;

   ExportFilterChangeListener( ExportImageAction exporter) {
      this.exporter = exporter;
   }

   public void propertyChange( PropertyChangeEvent e ) {
      FileFilter oldFilter = (FileFilter)e.getOldValue();
      FileFilter newFilter = (FileFilter)e.getNewValue();
      ExportFileChooser chooser = (ExportFileChooser)e.getSource();
      File file = chooser.getSelectedFile();
      if ( file == null ) {
         file = (ExportImageAction.lastExport == null ? null : ExportImageAction.lastExport.file);
      }
      if ( file != null ) {
         String basename = file.getName();
         // Set only when the name ends with the old filter's extension, compared
         // case-insensitively.
         boolean ok = false;
         if ( oldFilter instanceof JpgFileFilter ) {
            if ( basename.toLowerCase().endsWith(".jpg")) {
               // For example, diagram.JPG under the JPG filter becomes diagram, and switching to
               // PNG then selects diagram.png in the same folder.
               basename = basename.substring( 0, basename.length() - ".jpg".length());
               ok = true;
            }
         } else if ( oldFilter instanceof SvgFileFilter ) {
            if ( basename.toLowerCase().endsWith(".svg")) {
               basename = basename.substring( 0, basename.length() - ".svg".length());
               ok = true;
            }
         } else if ( oldFilter instanceof PngFileFilter ) {
            if ( basename.toLowerCase().endsWith(".png")) {
               basename = basename.substring( 0, basename.length() - ".png".length());
               ok = true;
            }
         }
         // If the old filter is none of the three types, ok stays false and nothing is renamed.
         if ( ok ) {
            if ( newFilter instanceof JpgFileFilter ) {
               chooser.setSelectedFile( new File(file.getParent(), basename + ".jpg"));
            } else if ( newFilter instanceof SvgFileFilter ) {
               chooser.setSelectedFile( new File(file.getParent(), basename + ".svg"));
            } else if ( newFilter instanceof PngFileFilter ) {
               chooser.setSelectedFile( new File(file.getParent(), basename + ".png"));
            }
         }
      }
   }
}
