/*
 * Lays out and paints a note's items as stacked HTML lines. Each item gives a bold header, a gray
 * timestamp line and an indented tree of bullet nodes, all rendered in turn through one HtmlPane
 * whose root view measures each line. The same layoutNote pass serves two uses. getHeight2 runs it
 * with a null Graphics to measure the total height and caches the result per size. drawNote runs
 * it with a real Graphics scaled by setScale. A LayoutCursor carries the running Y offset and
 * moves any line that would straddle a page boundary to the next page.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * Understands how to render a Note. 
 *
 */
public class UseCaseNoteRenderer {
  public static final String ID_PREFIX = "usecasenote - ";

  private final Document element;
    
  public UseCaseNoteRenderer(MetaModelElement metaModelElement) {
    // Unwraps the given element to its underlying Document; the cast throws if it holds any other
    // type.
    this.element = (Document) metaModelElement.getMetaModelElement();
  }
  
  /** @return the name of the note */
  public String getName() {
    return element.getNickname();
  }
  
  /** @return the description of the note */
  public String getDescription() {
    return null;
  }
  
  /** @return the tooltip for the note */
  public String getTooltip() {
    return null;
  }
  
  /** @return the icon for the note */
  public Icon getIcon() {
    return null;
  }
  
  /** @return the laid-out height of the note */
  public int getHeight2() {
    // Truncates the current size to whole pixels. The cached height is reused only while both
    // numbers match the size it was measured at, so a setSize2 call with a new size forces a fresh
    // layout.
    int w = (int) width;
    int h = (int) height;
    if (cache != null && cache.width == w && cache.height == h) {
      return cache.layoutHeight;
    }
    // A null Graphics makes layoutNote only advance the cursor, so its final offset is the note's
    // total height, including any padding added at page breaks.
    Graphics g = null;
    LayoutCursor cursor = new LayoutCursor(w, h);
    layoutNote(g, cursor, element);
    cache = new RenderCache(cursor.getOffset(), w, h);
    return cache.layoutHeight;
  }

  /**
   * Last measured height together with the width and height it was measured at; null until
   * getHeight2 first runs.
   */
  private RenderCache cache = null;
  
  /** @return the note's width */
  public int getWidth() {
    return (int) width;
  }
  private double width;
  private double height;

  /**
   * Factor applied both to the pixel size computed in drawNote and to the Graphics transform used
   * while laying out.
   */
  private float scale;

  public void setScale(float scale) {
    this.scale = scale;
  }

  public void setSize2(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public void setPosition(double x, double y) {
    /*ignore */
  }

  public void paintNote(Graphics g) throws Exception {
    /* ignore */
  }

  public String getId() {
    return ID_PREFIX + element.getId();
  }

  public void setFlagA(boolean b) {
    /* ignore */
  }


  /**
   * Offscreen rendering of the selected note, reused by drawNote while its pixel size still
   * matches; setSelected and clearSelected both drop it.
   */
  private BufferedImage cachedImage = null;
  private Integer cachedWidth = null;

  /**
   * Marks the note as selected and drops the cached image, so the next drawNote renders it again.
   */
  public void setSelected(Component dia) {
    selected = true;
    cachedImage = null;
    cachedWidth = null;
  }

  public void clearSelected() {
    selected = false;
    cachedImage = null;
    cachedWidth = null;
  }

  private boolean selected = false;

  public void setZoom(float scale) {
    /* ignore */
  }

  public void setDepth(int d) {
    /* ignore */
  }

  public void clearCachedImage() {
    cachedImage = null;
  }

  public void drawNote(Graphics g, Container dia) throws Exception {

    boolean isSel = selected;

    // Target pixel size of the scaled note, with the height taken from getHeight2 and kept at
    // least 1. For example, width 200 and height 90 at scale 0.5 give 100 by 45.
    int dw = (int)(width * scale);
    int dh = Math.max(1, (int)(getHeight2() * scale));

    BufferedImage img = cachedImage;
    Graphics sg = g;
    // A selected note is drawn through an offscreen ARGB image. A cached image of the same size is
    // drawn directly; otherwise a new image is painted into and kept as the cache.
    if (isSel) {
      if (img != null && img.getWidth() == dw && img.getHeight() == dh) {
        sg.drawImage(img, 0, 0, null);
        return;
      } else {
        img = new BufferedImage(dw, dh, BufferedImage.TYPE_INT_ARGB);
        sg = img.createGraphics();
      }
    }

    double dscale = scale;
    // GraphicsState captures the target before scaling, and the two finally blocks undo the scale
    // and restore that state even if layout throws.
    GraphicsState state = new GraphicsState(sg);
    try {
      if (dscale != 1d && sg instanceof Graphics2D) {
        ((Graphics2D)sg).scale(dscale, dscale);
      }
      try {
        LayoutCursor cursor = new LayoutCursor((int)width, (int)height);
        layoutNote(sg, cursor, element);
        if (isSel) {
          cachedImage = img;
          cachedWidth = cursor.getOffset();
        }
      } finally {
        if (sg instanceof Graphics2D) {
          ((Graphics2D)sg).scale(1d / dscale, 1d / dscale);
        }
      }
    } finally {
      state.restore();
    }

    // Only a selected note has an offscreen image here, and it is copied onto the caller's
    // Graphics at the origin; an unselected note was painted straight onto g.
    if (isSel && cachedImage != null) {
      g.drawImage(cachedImage, 0, 0, null);
    }
  }

  /**
   * Layout the {@link Document} for painting. If <code>g</code> is <code>null</code>,
   * only advance the cursor to calculate the height.
   */
  private static void layoutNote(Graphics g, LayoutCursor cursor,  Document note) {
    // A note without an item set lays out nothing, so its measured height stays zero.
    NoteItemSet set = note.getNoteSet(false);
    if (set != null) {
      HtmlDocument document = new HtmlDocument();
      // One pane is reused for every line of this pass. It is placed in a panel sized to the
      // cursor so it has a width to lay out against, and its borders are removed so they add no
      // height.
      HtmlPane editorPane = new HtmlPane(document, new HtmlEditorKit());
      editorPane.setWrapping(false);

      editorPane.setBorder(BorderFactory.createEmptyBorder());
      editorPane.getTextComponent().setBorder(BorderFactory.createEmptyBorder());

      JPanel panel = new JPanel(new BorderLayout());
      panel.setSize(new Dimension(cursor.width, cursor.height));
      panel.add(editorPane, BorderLayout.NORTH);
      editorPane.setSize(cursor.width, cursor.height);

      // When the note's diagram resolves to a FoeSelectionTool, that tool's size is added to a
      // base of 12. For example, a size of -3 gives 9, and any result below 4 is clamped to 4.
      String diagramId = note.getDiagramId();
      if (diagramId != null) {
        DiagramRepository itemSet = note.getModelRepository().getDiagramRepository();
        EditorTool tool = itemSet.findDiagram(diagramId);
        if (tool instanceof FoeSelectionTool) {
          int fontSize = 12 + ((FoeSelectionTool) tool).getSize();
          fontSize = Math.max(4, fontSize);
          float f = fontSize;
          Font font = editorPane.getFont();
          font = font.deriveFont(f);
          editorPane.setFont(font);
        }
      }

      NoteItem[] items = set.getItems();
      for (NoteItem item : items) {
        String header = item.getNickname();
        // An empty header becomes a non-breaking space, so the line still takes one text height.
        if (header == null || header.length() == 0) {
          header = "&nbsp;";
        }
        // The span's font size comes from the pane font, so a font adjusted by the tool also
        // applies inside the HTML.
        header = "<html>" +
            "<body>" +
            "<span style=\"font-weight: bold; font-size: " + editorPane.getFont().getSize()
            + "px;\">" +
            header +
            "</span>" +
            "</body>" +
            "</html>";

        drawLine(g, 0, cursor, null, header, editorPane);

        String date = null;
        // The timestamp is parsed as epoch milliseconds and formatted with the date format from
        // the application options. Any failure, such as a null or non-numeric value, leaves a
        // fixed placeholder instead.
        try {
        	long time = Long.parseLong(item.getTimestamp());
        	SimpleDateFormat timeFormat = new SimpleDateFormat(AppContext.getInstance().getOptions().dateFormat());
        	date = timeFormat.format(new Date(time));
        } catch (Exception err) {
          date = "&nbsp";
        }
        date = "<html>" +
            "<body>" +
            "<span style=\"color: gray; font-size: " + (editorPane.getFont().getSize() - 1 ) + "px;\">" +
            date +
            "</span>" +
            "</body>" +
            "</html>";
        drawLine(g, 0, cursor, null, date, editorPane);

        // Two pixels separate the date line from the nodes, and two more follow each item.
        cursor.advance(2);

        ItemGroup group = item.getGroup(false);
        if (group != null) {
          ItemNode[] children = group.getNodes();
          for (ItemNode child : children) {
            drawNode(child, 0, g, cursor, editorPane, note);
          }
        }

        cursor.advance(2);
      }
    }
  }

  /**
   * Draws and sizes an individual node and its children for layout.
   */
  private static void drawNode(ItemNode node, int level, Graphics g, LayoutCursor cursor,
      HtmlPane editorPane, Document note) {

    // Each level indents by 30 pixels, so a level-2 node starts at x = 60.
    int curX = 15 * 2 * level;

    // Draw the node
    String text = node.getNickname();
    // The nickname is formatted against the note and its repository before being wrapped in HTML,
    // and only nested levels are set in italics.
    text = ColorUtil.formatText(text, note, note.getModelRepository(), false);
    if (text == null || text.length() == 0) {
      text = "&nbsp;";
    }
    StringBuffer buffer = new StringBuffer(128);
    buffer.append("<html>");
    buffer.append("<body>");
    buffer.append("<span style=\"font-size: " + editorPane.getFont().getSize() + "px;");
    if (level > 0) {
      buffer.append(" font-style: italic;");
    }
    buffer.append("\">");
    buffer.append(text);
    buffer.append("</span>");
    buffer.append("</body>");
    buffer.append("</html>");
    text = buffer.toString();

    // Level 0 uses the Level1 marker, level 1 uses Level2, and every deeper level uses Level3.
    String levelKey;
    if (level == 0) {
      levelKey = BulletLevel.Level1.key;
    } else if (level == 1) {
      levelKey = BulletLevel.Level2.key;
    } else {
      levelKey = BulletLevel.Level3.key;
    }

    Shape symbol = createMarker(levelKey, 6);
    drawLine(g, curX, cursor, symbol, text, editorPane);

    ItemGroup group = node.getChildGroup(false);
    if (group != null) {
      ItemNode[] children = group.getNodes();
      for (ItemNode child : children) {
        drawNode(child, level + 1, g, cursor, editorPane, note);
      }
    }
  }

  /**
   * Builds a size-by-size marker at the origin: a square for Level1, a circle for Level2, and
   * otherwise a diamond through the midpoints of the four sides.
   */
  private static Shape createMarker(String levelKey, int size) {
    int x = 0;
    int y = 0;
    int width = size;
    int height = size;

    Shape symbol;
    if (BulletLevel.Level1.key.equals(levelKey)) {
      Rectangle2D.Float rect = new Rectangle2D.Float(x, y, width, height);
      return rect;
    }
    if (BulletLevel.Level2.key.equals(levelKey)) {
      symbol = new Arc2D.Float(x, y, width, height, 0, 360, Arc2D.OPEN);
      return symbol;
    }
    GeneralPath s = new GeneralPath();
    // Integer division is used here, so for size 6 the diamond's points are (3,0), (6,3), (3,6)
    // and (0,3), and an odd size rounds the midpoints down.
    float dx = width / 2;
    float dy = height / 2;
    Point2D p1 = new Point2D.Float(x + dx, y); // top
    Point2D p2 = new Point2D.Float(x + width, y + dy); // right
    Point2D p3 = new Point2D.Float(x + dx, y + height); // bottom
    Point2D p4 = new Point2D.Float(x, y + dy); // left

    s.append(new Line2D.Float(p1, p2), true); // top-right
    s.append(new Line2D.Float(p2, p3), true); // right-bottom
    s.append(new Line2D.Float(p3, p4), true); // bottom-left
    s.append(new Line2D.Float(p4, p1), true); // left-top
    return s; // use the diamond icon
  }

  private static void drawLine(Graphics g, int startX, LayoutCursor cursor, Shape icon,
      String text, HtmlPane editorPane) {
    
    int iconWidth = 0;
    int iconOffset = 0;
    // Adjust starting x to account for the icon
    if (icon != null) {
      // With an icon, the text shifts right by the icon width plus 5, for example 11 for the
      // 6-pixel marker. The icon drops by half the gap between the font's line height and its own
      // height, so it sits centered on the line.
      iconWidth = icon.getBounds().width + 5;
      // Center the icon vertically on a text line
      iconOffset = (editorPane.getFontMetrics(editorPane.getFont()).getHeight()
          - icon.getBounds().height) / 2;
    }

    editorPane.setHtml(text);

    // Calculate the height of the row
    int editorPaneHeight = editorPane.getHeight();
    try {
      JTextComponent textComponent = editorPane.getTextComponent();
      View rootView = ((BasicTextUI) textComponent.getUI()).getRootView(textComponent);
      // The root view is sized to the width left after the indent and the icon, so its preferred Y
      // span is the wrapped height of this line. The text component then takes that size so that
      // paint uses the same layout.
      int availableWidth = cursor.width - startX - iconWidth;
      rootView.setSize(availableWidth, cursor.height);
      editorPaneHeight = (int) rootView.getPreferredSpan(View.Y_AXIS);
      editorPane.getTextComponent().setSize(availableWidth, editorPaneHeight);
    } catch (Exception ex) {
      // Ignore any exception
    }

    // Make sure we do not break rows
    int delta = cursor.height - cursor.getOffset() % cursor.height;
    // delta is the space left on the current page. For example, a page height of 500 and an offset
    // of 1180 give 500 - 180 = 320, and a taller line first advances the cursor by 320 to the next
    // page.
    if (delta < editorPaneHeight) { // Move to the next page if the row does not fit
      cursor.advance(delta);
    }

    // Draw the row
    if (g != null) {
      g.setColor(editorPane.getForeground());
      // The translation places the line at its indent and the current offset, and it is undone
      // after painting so the next line starts from the same origin.
      g.translate(startX, cursor.getOffset());

      // Draw the icon (a symbol)
      if (iconWidth > 0) {
        Color oldColor = g.getColor();
        // Markers are filled in a fixed blue, and the previous color is restored for the text.
        g.setColor(new Color(46, 106, 175));
        g.translate(0, iconOffset);
        ((Graphics2D) g).fill(icon);
        g.translate(0, -iconOffset);
        g.translate(iconWidth, 0);
        g.setColor(oldColor);
      }
      editorPane.getTextComponent().paint(g);

      // Undo the translations
      if (iconWidth > 0) {
        g.translate(-iconWidth, 0);
      }
      g.translate(-startX, -cursor.getOffset());
    }

    // Both passes advance by the same measured height, which keeps the height from getHeight2
    // consistent with what drawNote paints.
    cursor.advance(editorPaneHeight);
  }

  public void setFlagB(boolean b) {
    /* ignore */
  }

  public EditorTool getTool() {
    return null;
  }
}
