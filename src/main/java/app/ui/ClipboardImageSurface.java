/*
 * Image surface that draws into an ARGB buffer and, on save, places that buffer on the system
 * clipboard; createGraphics must run first, or save has no image to copy.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class ClipboardImageSurface implements ImageSurface {
   private BufferedImage image;

   public Graphics createGraphics( int width, int height ) {
      image = new BufferedImage( width, height, BufferedImage.TYPE_INT_ARGB );
      return image.createGraphics();
   }

   public void save( Component component ) throws IOException {
      Toolkit.getDefaultToolkit().getSystemClipboard()
			.setContents( new ImageTransferable( image ), null );
   }
}
