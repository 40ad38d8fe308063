/*
 * Target of an image export: callers get a Graphics sized to the image, draw on it, then call
 * save.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.io.IOException;

interface ImageSurface {
   Graphics createGraphics( int width, int height );

   void save( Component component ) throws IOException;
}
