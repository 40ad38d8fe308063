/*
 * Image surface that renders into an ARGB buffer, writes it to the file as PNG through ImageIO,
 * and then opens it; createGraphics must be called before save.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class PngImageSurface implements ImageSurface {
   private final File file;
   private BufferedImage image;

   public PngImageSurface( File file ) {
      this.file = file;
   }

   public Graphics createGraphics( int width, int height ) {
      // ARGB keeps transparent areas, which PNG can store.
      image = new BufferedImage( width, height, BufferedImage.TYPE_INT_ARGB );
      return image.createGraphics();
   }

   public void save( Component component ) throws IOException {
      ImageIO.write( image, "png", file );
      ImageExportUtil.openExportedFile( component, file.getAbsolutePath());
   }
}
