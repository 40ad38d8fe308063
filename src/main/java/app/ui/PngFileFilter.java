package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Matches directories and names ending in ".png" in any case.
 */
public class PngFileFilter extends FileFilter {
   final ExportImageAction exporter;

   public PngFileFilter( ExportImageAction exporter) {
      this.exporter = exporter;
   }

   /**
    * Whether the given file is accepted by this filter.
    */
   @Override
   public boolean accept(File f) {
      // Directories always pass so the user can still browse folders.
      if ( !f.isDirectory() && !f.getName().toLowerCase().endsWith(".png")) {
         return false;
      }
      return true;
   }

   /**
    * The description of this filter. 
    */
   @Override
   public String getDescription(){
      return Messages.getInstance().translate( "PNG files (*.png)");
   }
}
