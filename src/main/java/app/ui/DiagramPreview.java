/*
 * Paints a state's diagram image scaled to fit, centred above an optional caption, and overlays
 * one annotation icon when both a highlight and an annotation are set. The render thread fills
 * image, highlight, annotation and label through the setters and then asks for a repaint;
 * paintComponent draws nothing while image is null. The highlight's view and target bounds map the
 * annotation offset from diagram units into preview pixels. Font, transform and rendering-hint
 * changes are undone in finally blocks.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

class DiagramPreview extends JComponent {
   DiagramPreview(PlaybackPanel owner) {
      super();
      this.owner = owner;
   }
   
   public Image getImage() {
      return image;
   }
   
   @Override
   protected void paintComponent(final Graphics g) {
      if (image != null) {
         final Font font = g.getFont();
         try {
            final int PREVIEW_WIDTH = getWidth();
            final int PREVIEW_HEIGHT = getHeight();
            
            // A caption counts only if it has non-whitespace text; a blank label leaves the whole
            // height to the image.
            final boolean showLabel = label != null && label.trim().length() > 0;
            int previewHeight;
            if (showLabel) {
               if (font != null) {
                  g.setFont(font.deriveFont(18f));
               }
               // The caption font is set on g before measuring, so the reserved strip is one
               // 18-point line plus LABEL_GAP. That font stays on g for the caption drawn at the
               // end and is undone only in the outer finally.
               previewHeight = PREVIEW_HEIGHT - (g.getFontMetrics().getHeight() + LABEL_GAP);
            }
            else {
               previewHeight = PREVIEW_HEIGHT; 
            }
            final int IMAGE_WIDTH = image.getWidth(this);
            final int IMAGE_HEIGHT = image.getHeight(this);
            final double scale;
            final int scaledWidth;
            final int scaledHeight;
            // Images that already fit are drawn at natural size and never enlarged.
            if (IMAGE_WIDTH <= PREVIEW_WIDTH && IMAGE_HEIGHT <= previewHeight) {
               scaledWidth = IMAGE_WIDTH;
               scaledHeight = IMAGE_HEIGHT;
               scale = 1.0d;
            }
            else {
               final double SCALE_H = (double)PREVIEW_WIDTH / (double)IMAGE_WIDTH;
               final double SCALE_V = (double)previewHeight / (double)IMAGE_HEIGHT;
               // The smaller ratio keeps the aspect ratio and fits both ways. For example, a
               // 1600x800 image in an 800-wide, 566-high area gives SCALE_H 0.5 and SCALE_V about
               // 0.71, so scale is 0.5 and the image is drawn at 800x400.
               scale = SCALE_H <= SCALE_V? SCALE_H : SCALE_V;
               scaledWidth = (int)(IMAGE_WIDTH * scale);
               scaledHeight = (int)(IMAGE_HEIGHT * scale);
            }
      
            // Centres the scaled image in the area above the caption; continuing the example,
            // IMAGE_X is 400 - 400 = 0 and IMAGE_Y is 283 - 200 = 83. Fractions are truncated when
            // cast for drawing.
            final double IMAGE_X = (double)PREVIEW_WIDTH / 2d - (double)scaledWidth / 2d;
            final double IMAGE_Y = (double)previewHeight / 2d - (double)scaledHeight / 2d;
            g.drawImage(image, (int)IMAGE_X, (int)IMAGE_Y, scaledWidth, scaledHeight, this);
            
            if (highlight != null && annotation != null && g instanceof Graphics2D) {
               Graphics2D g2 = (Graphics2D)g;
               final int ICON_TYPE = annotation.getType();
               final int ICON_IDX = annotation.getIndex();
               // This local label is the annotation's text and shadows the caption field only
               // inside this block; the caption drawn further down still uses the field.
               final String label = annotation.getLabel();
               final AnnotationIcon ICON = DiagramUtils.getAnnotationIcon(ICON_TYPE, ICON_IDX, true);
               final ImageIcon iconImage = ICON.getImageIcon();
               // Without an image icon the whole overlay, including the annotation text, is
               // skipped.
               if (iconImage != null) {
                  final Rectangle VIEW_BOUNDS = highlight.getViewBounds();
                  final Rectangle TARGET_BOUNDS = highlight.getTargetBounds();
                  // Gives preview pixels per view unit: the rendered image width over the view
                  // bounds width, times the fit scale. For example, a 1600-pixel image of an
                  // 800-wide view at scale 0.5 gives 2 * 0.5 = 1.0.
                  final double IMAGE_SCALE = image.getWidth(null) / VIEW_BOUNDS.getWidth() * scale;
                  // position relative to the view bounds
                  final int ICON_X = (int)Math.round(IMAGE_X + (annotation.getOffsetX() + (TARGET_BOUNDS.x - VIEW_BOUNDS.x)) * IMAGE_SCALE);
                  final int ICON_Y = (int)Math.round(IMAGE_Y + (annotation.getOffsetY() + (TARGET_BOUNDS.y - VIEW_BOUNDS.y)) * IMAGE_SCALE);
                  // The hotspot is scaled the same way and subtracted below, so the hotspot, not
                  // the icon's top-left corner, lands on ICON_X, ICON_Y.
                  final Point hotspot = ICON.getHotspot();
                  final int HOTSPOT_X = (int)Math.round(hotspot.x * IMAGE_SCALE);
                  final int HOTSPOT_Y = (int)Math.round(hotspot.y * IMAGE_SCALE);
                  
                  final int width = iconImage.getIconWidth();
                  final int height = iconImage.getIconHeight();
                  final double iconWidth = width * IMAGE_SCALE;
                  final double iconHeight = height * IMAGE_SCALE;
                  
                  // The previous interpolation hint is captured so the bicubic setting used for
                  // the scaled icon can be undone afterwards.
                  final Object interpolationHint = g2.getRenderingHint(RenderingHints.KEY_INTERPOLATION);
                  try {
                     g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                     
                     final AffineTransform originalTransform = g2.getTransform();
                     if (originalTransform != null) {
                        try {
                           final AffineTransform newTransform = new AffineTransform(originalTransform);
                           // Translating by icon position minus hotspot lets drawImage use origin
                           // 0,0. Concatenating onto the original transform keeps any scaling or
                           // offset the Graphics already had.
                           final AffineTransform offset = AffineTransform.getTranslateInstance(ICON_X - HOTSPOT_X, ICON_Y - HOTSPOT_Y);
                           newTransform.concatenate(offset);
                           g2.setTransform(newTransform);
                           
                           // The source rectangle is the whole icon and the destination is its
                           // size times IMAGE_SCALE, so the icon grows and shrinks with the
                           // diagram.
                           g.drawImage(iconImage.getImage(), 0, 0, (int)Math.round(iconWidth), (int)Math.round(iconHeight), 0, 0, width, height, this);
                        }
                        finally {
                           g2.setTransform(originalTransform);
                        }
                     }
                     else {
                        // With no original transform, the translation is set directly and the
                        // transform is reset to identity afterwards.
                        try {
                           final AffineTransform offset = AffineTransform.getTranslateInstance(ICON_X - HOTSPOT_X, ICON_Y - HOTSPOT_Y);
                           g2.setTransform(offset);
                           g.drawImage(iconImage.getImage(), 0, 0, (int)Math.round(iconWidth), (int)Math.round(iconHeight), 0, 0, width, height, this);
                        }
                        finally {
                           g2.setTransform(new AffineTransform());
                        }
                     }
                  }
                  finally {
                     // When no hint was set before, the key is removed rather than set back.
                     if (interpolationHint != null) {
                        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolationHint);
                     }
                     else {
                        g2.getRenderingHints().remove(RenderingHints.KEY_INTERPOLATION);
                     }
                  }

                  // Only annotation type 2 gets its label text painted over the icon, in white
                  // bold, centred horizontally on ICON_X.
                  if (2 == ICON_TYPE) {
                     final Object hint = g2.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
                     final Font savedFont = g2.getFont();
                     try {
                        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                        // The text size follows the diagram scale and is floored; for example,
                        // IMAGE_SCALE 0.75 gives 12 points. It derives from the component's font,
                        // not the caption font set on g.
                        final Font painterFont = getFont().deriveFont(Font.BOLD, (float)Math.floor(16.0 * IMAGE_SCALE));
                        final FontMetrics fm = g2.getFontMetrics(painterFont);
                        final int textWidth = SwingUtilities.computeStringWidth(fm, label);
                        g2.setFont(painterFont);
                        g2.setColor(Color.WHITE);
                        // Subtracting half the text width centres it on ICON_X. The baseline sits
                        // a line height minus the descent, less half a line, below ICON_Y, so the
                        // text's middle lands near ICON_Y.
                        g2.drawString(label, (float)(ICON_X - textWidth/2.0), (float)(ICON_Y + fm.getHeight() - fm.getDescent() - fm.getHeight() / 2.0));
                     } finally {
                        g2.setFont(savedFont);
                        if (hint != null) {
                           g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, hint);
                        } else {
                           g2.getRenderingHints().remove(RenderingHints.KEY_TEXT_ANTIALIASING);
                        }
                     }
                  }
               }
            }
            // The caption uses the 18-point font still on g, because the annotation block restored
            // its own font change. It is drawn in light grey, centred under the scaled image and
            // LABEL_GAP below its bottom edge.
            if (showLabel && g instanceof Graphics2D) {
               Graphics2D g2 = (Graphics2D)g;
               final Paint p = g2.getPaint();
               final Object fontHint = g2.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
               try {
                  final FontMetrics fm = g2.getFontMetrics();
                  g2.setPaint(new Color(0xc0, 0xc0, 0xc0));
                  g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                  g2.drawString(label, (float)(IMAGE_X + (double)scaledWidth / 2d - fm.stringWidth(label) / 2d),
                                       (float)(IMAGE_Y + scaledHeight + LABEL_GAP + fm.getHeight() - fm.getDescent()));
               }
               finally {
                  g2.setPaint(p);
                  g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, fontHint);
               }
            }
         }
         finally {
            // Restores the font captured before any change, which also undoes the caption font.
            g.setFont(font);
         }
      }
   }
   
   public void setImage(Image image) {
      this.image = image;
   }
   
   public void setLabel(String label) {
      this.label = label;
   }
   
   public void setHighlight(Highlight highlight) {
      this.highlight = highlight;
   }

   public Highlight getHighlight() {
      return highlight;
   }
   
   public void setAnnotation(final Annotation annotation) {
      this.annotation = annotation;
   }
   
   public Annotation getAnnotation() {
      return annotation;
   }
   
   private Image image;
   private String label;
   private Highlight highlight;
   private Annotation annotation;
   
   /**
    * Pixels between the image's bottom and the caption line; it counts both in the reserved height
    * and in the caption's baseline.
    */
   private static final int LABEL_GAP = 10;
   
   final PlaybackPanel owner;
}
