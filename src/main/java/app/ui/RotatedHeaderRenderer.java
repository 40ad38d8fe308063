/*
 * Renders table column headers with the text turned to run bottom to top.
 * getTableCellRendererComponent sets colours, border, text, tooltip and icon for one column. The
 * value can be a plain object, a ModelElement, or a String carrying %iconPath and %modelType
 * markers, and the model type is recorded. getPreferredSize swaps the label's measured width and
 * height and uses the height given through setHeaderHeight. paintComponent rotates the Graphics,
 * paints the ordinary label into it with a swapped size and then undoes the rotation, using the
 * model type stored by the preceding render call.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Rotates header text by 270 degrees.
 */
public class RotatedHeaderRenderer extends DefaultTableCellRenderer {

    /**
     * Built in updateUI from the look-and-feel header cell border, plus an empty inner border as
     * large as the focus highlight border's insets; every rendered cell uses it.
     */
    private Border paddedBorder;
    private Border focusBorder;
    /**
     * Height in pixels reported by getPreferredSize; it stays 0 until setHeaderHeight is called.
     */
    private int headerHeight = 0;

    private final IconResolver iconResolver;
    private TextFormatter textFormatter;

    public RotatedHeaderRenderer(ModelContext2 ctx) {
        super();
        setOpaque(true);
        // JLabel's constructor calls updateUI, so paddedBorder is already built when this line
        // runs, and the field has no initializer to reset it.
        setBorder(paddedBorder);
        
        iconResolver = new IconResolver(ctx);
        textFormatter = new TextFormatter(ctx.getFormatOptions());
        setHorizontalAlignment(SwingConstants.LEFT);
        setVerticalAlignment(SwingConstants.CENTER);
        
    }
    
    /** 
    * Overidden to add a little space around the renderer
    */
    @Override
    public void updateUI() {
        super.updateUI();
        // Missing look-and-feel borders fall back to an empty focus border and a raised bevel cell
        // border, so both compound borders below always have two parts.
        Border cellBorder = UIManager.getBorder("TableHeader.cellBorder");
        Border focusCellHighlightBorder =
                UIManager.getBorder("Table.focusCellHighlightBorder");
        if (focusCellHighlightBorder == null) {
            focusCellHighlightBorder = BorderFactory.createEmptyBorder();
        }
        if (cellBorder == null)
            cellBorder = BorderUIResource.getRaisedBevelBorderUIResource();
        focusBorder =
                new BorderUIResource.CompoundBorderUIResource(cellBorder, focusCellHighlightBorder);

        Insets insets = focusCellHighlightBorder.getBorderInsets(this);
        paddedBorder = 
            new BorderUIResource.CompoundBorderUIResource(cellBorder, 
                                      BorderFactory.createEmptyBorder(insets.top, insets.left,
                                      insets.bottom, insets.right));
                                      
    }
    
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, 
        boolean isSelected, boolean hasFocus, int row, int column) {
        
        // Default the background and foreground to the header values
        setBackground(UIManager.getColor("TableHeader.background"));
        setForeground(UIManager.getColor("TableHeader.foreground"));
        setFont(UIManager.getFont("TableHeader.font"));
        setEnabled(true);

        // If the selected columns contain the current column,
        // use the selection colors.
        int[] selectedColumns = table.getSelectedColumns();
        // A null selection array counts as no selected columns; when the rendered column is
        // selected, selection colours replace the header colours.
        int columnCount = selectedColumns == null ? 0 : selectedColumns.length;
       
        for(int i = 0; i < columnCount; i++) {
            if(selectedColumns[i] == column) {
                setBackground(UIManager.getColor("Table.selectionBackground"));
                setForeground(UIManager.getColor("Table.selectionForeground"));
                break;
            }
        }

        Color c = getBackground();
        // A ColorUIResource background is replaced by a plain Color with the same RGB, so the
        // value set here is not marked as a look-and-feel default.
        if (c instanceof ColorUIResource) {
            c = new Color(c.getRGB());
            setBackground(c);
        }

        this.setBorder(paddedBorder);

        
        // A String value is swapped for the column identifier when that identifier is a
        // ModelElement, so element columns get their name and icon.
        Object valueObj = value;
        if (valueObj instanceof String) {
            Object identifier = table.getColumnModel().getColumn(column).getIdentifier();
            if (identifier instanceof ModelElement) {
                valueObj = identifier;
            }
        }
        if (valueObj instanceof String) {
            String cellValue = (String)valueObj;
            String iconPath = null;
            String modelType = null;
            
            // An icon path is carried as a suffix: "Block%iconPath/a.pngiconPath%" gives the icon
            // path "/a.png" and the text "Block". This suffix is cut before the model type suffix,
            // so a model type marker must come before it.
            if (cellValue != null && cellValue.endsWith("iconPath%")) {
                int suffixIndex = cellValue.lastIndexOf("%iconPath");
                if (suffixIndex > -1) {
                    iconPath = cellValue.substring(suffixIndex + "%iconPath".length(), 
                                               cellValue.length() - "iconPath%".length());
                    cellValue = cellValue.substring(0, suffixIndex);
                }
            }
            
            // The model type uses the same scheme: "Req%modelTypeRequirementmodelType%" gives the
            // type "Requirement" and the text "Req".
            if (cellValue != null && cellValue.endsWith("modelType%")) {
                int suffixIndex = cellValue.lastIndexOf("%modelType");
                if (suffixIndex > -1) {
                    modelType = cellValue.substring(suffixIndex + "%modelType".length(), 
                                               cellValue.length() - "modelType%".length());
                    cellValue = cellValue.substring(0, suffixIndex);
                }
            }
            
            if (cellValue != null) {
                // Each line break is shown as one substitute character; CRLF is replaced first so
                // that a Windows line end gives one character, not two.
                cellValue = cellValue.replaceAll("\r\n", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\r", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\n", String.valueOf('\u00b6'));
            }
            
            setText(cellValue);

            // With an icon path, that icon is loaded and the tooltip names the model type. With
            // only a model type, Attribute uses the SysMLProperty icon and other types use their
            // type icon. With neither, the tooltip is the text and any icon left from an earlier
            // cell is cleared.
            if (iconPath != null) {
                setToolTipText(cellValue + ": " + IconTextProvider.getInstance().getDisplayName(modelType));
                setIcon(IconLoader.load(iconPath));
            } else if (modelType != null) {
                setToolTipText(cellValue + ": " + IconTextProvider.getInstance().getDisplayName(modelType));
                ImageIcon icon;
                if ("Attribute".equals(modelType)) {
                    icon = IconTextProvider.getInstance().getNamedIcon("SysMLProperty");
                }
                else {
                    icon = IconTextProvider.getInstance().getTypeIcon(modelType);
                }
                setIcon(icon);
            } else {
                setToolTipText(cellValue);
                setIcon(null);
            }
            // Recorded for paintComponent, since the renderer is configured here and painted
            // afterwards; each branch sets it, to null when there is no type.
            currentModelType = modelType;
        } else if (valueObj instanceof ModelElement) {
            ModelElement element = (ModelElement) valueObj;
            String cellValue = ElementNameFormatter.format(element);

            if (cellValue != null) {
                cellValue = cellValue.replaceAll("\r\n", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\r", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\n", String.valueOf('\u00b6'));
            }

            String modelType = element.getModelType();
            setText(cellValue);
            setToolTipText(cellValue + ": " + IconTextProvider.getInstance().getDisplayName(modelType));
            Icon icon;
            if ("Attribute".equals(modelType)) {
                icon = IconTextProvider.getInstance().getNamedIcon("SysMLProperty");
            } else {
                icon = iconResolver.resolve(element);
            }
            setIcon(icon);
            currentModelType = modelType;

        } else {
            // A null value renders as an empty string with no icon and no model type.
            String cellValue = value != null ? value.toString() : "";

            if (cellValue != null) {
                cellValue = cellValue.replaceAll("\r\n", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\r", String.valueOf('\u00b6'));
                cellValue = cellValue.replaceAll("\n", String.valueOf('\u00b6'));
            }

            setText(cellValue);
            setToolTipText(cellValue);
            setIcon(null);

            currentModelType = null;

        }

        return this;
    }
    
    @Override
    public Dimension getPreferredSize() {
        // A label that measures 80x18 unrotated reports 18x120 after setHeaderHeight(120);
        // getUnrotatedPreferredSize still gives 80x18.
        Dimension size = super.getPreferredSize();
        // Rotated: the width comes from the text height, the height is the header height
        if (size != null) {
            int newHeight = size.height;
            size.height = this.headerHeight;
            size.width = newHeight;
        }
        return size;
    }
    
    public Dimension getUnrotatedPreferredSize() {
        return super.getPreferredSize();    
    }
    
    public void setHeaderHeight(int newHeight) {
        this.headerHeight = newHeight;
    }
    
    @Override
    protected void paintComponent(Graphics g) {
         Graphics2D g2 = (Graphics2D)g; 
         int angleDegrees = 270;
         int height = getHeight();
         // Translating down by the height and rotating 270 degrees makes the x axis run up the
         // left edge, so text drawn along x reads bottom to top.
         g2.translate(0, height); 
         g2.rotate(Math.toRadians(angleDegrees));
         int width = getWidth();
 
 
         boolean s = isOpaque();
         if (s && getBackground() != null) {
             Color color = getBackground();
             g2.setColor(color);
             // In rotated coordinates the component is height wide and width tall, hence the
             // swapped arguments to fillRect.
             g2.fillRect(0, 0, height, width);           
         }
 
         // Paint with swapped dimensions, then restore them
         setSize(height, width);
         // Unless CellPainter treats the stored model type as plain, it paints first with the text
         // formatter, and the label's own painting follows on top.
         if (!CellPainter.isPlain(currentModelType)) {
             CellPainter.paint(this, g, textFormatter);
         }
         super.paintComponent(g);
        setSize(width, height);

        
         // Rotating by the remaining 90 degrees and translating back restores the Graphics
         // transform for whatever paints after this method.
         g2.rotate(Math.toRadians(360-angleDegrees));
         g2.translate(0, -height);         
    }
    
    /**
     * Model type of the most recently configured cell, or null; it is written by each render call
     * and read only by paintComponent.
     */
    private String currentModelType;
}
