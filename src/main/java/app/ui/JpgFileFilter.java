package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Matches directories and names ending in ".jpg" in any case.
 */
public class JpgFileFilter extends FileFilter {
   final ExportImageAction exporter;

   public JpgFileFilter( ExportImageAction exporter) {
      this.exporter = exporter;
   }

   /**
    * Whether the given file is accepted by this filter.
    */
   @Override
   public boolean accept(File f) {
      // Directories always pass so the user can still browse folders.
      if ( !f.isDirectory() && !f.getName().toLowerCase().endsWith(".jpg")) {
         return false;
      }
      return true;
   }

   /**
    * The description of this filter. 
    */
   @Override
   public String getDescription(){
      // The label names ".jpeg", but accept() matches only ".jpg".
      return Messages.getInstance().translate( "JPG files (*.jpg, *.jpeg)");
   }
}
