/*
 * Image surface that renders into an RGB buffer, writes it to the file as JPEG through ImageIO,
 * and then opens the exported file; createGraphics must run before save.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class JpgImageSurface implements ImageSurface {
   private final File file;
   private BufferedImage image;

   public JpgImageSurface( File file ) {
      this.file = file;
   }

   public Graphics createGraphics( int width, int height ) {
      // No alpha channel, since JPEG does not store transparency.
      image = new BufferedImage( width, height, BufferedImage.TYPE_INT_RGB );
      return image.createGraphics();
   }

   public void save( Component component ) throws IOException {
      ImageIO.write( image, "jpg", file );
      ImageExportUtil.openExportedFile( component, file.getAbsolutePath());
   }
}
