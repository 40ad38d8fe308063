/*
 * Drives image export of a diagram. It shows a save dialog with JPG, PNG and SVG filters,
 * completes the chosen name with the format's extension and asks before overwriting. It then
 * renders the diagram into the matching ImageSurface. The static lastExport is shared by all
 * instances and by ExportFilterChangeListener, so the next dialog reopens with the previous format
 * and file. Failures in rendering or saving are logged and reported in a dialog instead of being
 * thrown.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

class ExportImageAction implements ActionListener {
   private final ImageExportSource diagram;
   private final Component component;
   /**
    * Set only after a confirmed dialog and before the extension is appended, so it holds the name
    * as the chooser returned it.
    */
   static ExportSelection lastExport;

   public ExportImageAction(ImageExportSource diagram, Component component) {
      this.diagram = diagram;
      this.component = component;
   }

   private ExportSelection buildFileChooser() {
      ExportFileChooser chooser = new ExportFileChooser();
      JpgFileFilter jpgFilter = new JpgFileFilter( this);
      PngFileFilter pngFilter = new PngFileFilter( this);
      SvgFileFilter svgFilter = new SvgFileFilter( this);
      chooser.addChoosableFileFilter( jpgFilter );
      chooser.addChoosableFileFilter( pngFilter );
      chooser.addChoosableFileFilter( svgFilter );
      // Only the three image filters remain, so the selected filter always maps to one of the
      // formats.
      chooser.setAcceptAllFileFilterUsed(false);
      // Registered before the initial file and filter are set, so setting the filter below may
      // already run it against the preset file.
      chooser.addPropertyChangeListener( "fileFilterChanged", new ExportFilterChangeListener( this));
		
      // With no earlier export the dialog starts on JPG; a previous png choice takes the default
      // branch.
      ImageFormat format = (lastExport == null ? ImageFormat.jpg : lastExport.format);
      File file = (lastExport == null ? null : lastExport.file);
      if ( file != null ) {
         chooser.setSelectedFile( file );
      }
		
      switch ( format ) {
         case jpg:
            chooser.setFileFilter( jpgFilter );
            break;
         case svg:
            chooser.setFileFilter( svgFilter );
            break;
         default:
            chooser.setFileFilter( pngFilter );
            break;
      }
      // Returns null when the dialog is cancelled or closed; a filter other than JPG or SVG is
      // treated as PNG.
      if ( chooser.showSaveDialog( diagram.getOuterScrollPane() )
					== JFileChooser.APPROVE_OPTION ) {
         FileFilter filter = chooser.getFileFilter();
         if ( filter instanceof JpgFileFilter ) {
            return new ExportSelection( ImageFormat.jpg, chooser.getSelectedFile() );
         } else if ( filter instanceof SvgFileFilter) {
            return new ExportSelection( ImageFormat.svg, chooser.getSelectedFile() );
         } else {
            return new ExportSelection( ImageFormat.png, chooser.getSelectedFile() );
         }
      } else {
         return null;
      }
   }

   public void actionPerformed( ActionEvent e ) {
      exportImage();
   }

   private void exportImage() {
      ExportSelection selection = buildFileChooser();
      if ( selection != null ) {
         // Remembered even if the overwrite prompt is declined later.
         lastExport = selection;
         File file = selection.file;
         ImageFormat format = selection.format;
         // append the extension of the chosen format if it is missing
         switch ( format ) {
            case jpg:
               if ( !file.getName().toLowerCase().endsWith(".jpg")) {
                  file = new File(file.getParent(), file.getName() + ".jpg");	    
               }
               break;
            case svg:
               if ( !file.getName().toLowerCase().endsWith(".svg")) {
                  file = new File(file.getParent(), file.getName() + ".svg");	    
               }
               break;
            default:
               // The check ignores case, so chart.PNG is kept while chart becomes chart.png.
               if ( !file.getName().toLowerCase().endsWith(".png")) {
                  file = new File(file.getParent(), file.getName() + ".png");	    
               }
               break;
         }
         // Any answer other than Yes, including closing the prompt, abandons the export without
         // writing.
         if ( file.exists()) {
            if ( DialogUtil.confirm( this.component,
										   Messages.getInstance().translate( "Are you sure to overwrite existing file?"),
                                            Messages.getInstance().translate( "Export as Image File"),
											JOptionPane.YES_NO_OPTION ) != JOptionPane.YES_OPTION )
               return;
         }
         try {
            ImageSurface surface;
            // The surface is built for the final file name, including any appended extension.
            switch ( format ) {
               case jpg:
                  surface = new JpgImageSurface( file );
                  break;
               case svg:
                  surface = new SvgImageSurface( file );
                  break;
               default:
                  surface = new PngImageSurface( file );
                  break;
            }
            // Catches Throwable, so errors as well as I/O failures end in the log and in an error
            // dialog that shows the exception text.
            ImageExportUtil.renderToSurface( diagram, surface, component );
         } catch ( Throwable t ) {
            ErrorLog.log( t );
            String msg = Messages.getInstance().translate( "Failed to save image as file.") + "\n\n" + t.toString();
            DialogUtil.showError( this.component, msg, Messages.getInstance().translate( "Error"), JOptionPane.OK_OPTION );
         }
      }
   }
}
