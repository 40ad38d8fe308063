package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the recorded vector drawing as SVG bytes, then opens the exported file.
 */
public class SvgImageSurface implements ImageSurface {
   private final File file;
   private SvgGraphics svg;

   public SvgImageSurface( File file ) {
      this.file = file;
   }

   public Graphics createGraphics( int width, int height ) {
      svg = new SvgGraphics( width, height );
      return svg.getGraphics();
   }

   public void save( Component component ) throws IOException {
      SvgWriter writer = new SvgWriter( svg );
      FileOutputStream out = new FileOutputStream( file );
      // The stream is closed even when writing fails; the file is opened only after a write
      // succeeds.
      try {
         out.write( writer.toBytes());
      } finally {
         out.close();
      }
      ImageExportUtil.openExportedFile( component, file.getAbsolutePath());
   }
}
