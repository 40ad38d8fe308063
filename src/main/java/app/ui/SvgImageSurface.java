/*
 * Image surface backed by an SVGGraphics2D, so drawing is recorded as vector commands rather than
 * pixels; createGraphics must run before save.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jfree.graphics2d.svg.SVGGraphics2D;

/**
 * Writes the recorded vector drawing (jfreesvg) as SVG bytes, then opens the exported file.
 */
public class SvgImageSurface implements ImageSurface {
   private final File file;
   private SVGGraphics2D svg;

   public SvgImageSurface( File file ) {
      this.file = file;
   }

   public Graphics createGraphics( int width, int height ) {
      svg = new SVGGraphics2D( width, height );
      return svg;
   }

   public void save( Component component ) throws IOException {
      FileOutputStream out = new FileOutputStream( file );
      try {
         // The SVG text is encoded as UTF-8; the finally block closes the stream even if the write
         // fails, and the file is opened only after a successful write.
         out.write( svg.getSVGDocument().getBytes( "UTF-8" ));
      } finally {
         out.close();
      }
      ImageExportUtil.openExportedFile( component, file.getAbsolutePath());
   }
}
