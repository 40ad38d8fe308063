/*
 * Wraps a table in a scroll pane whose column header is a ColumnHeaderView built on the rotated
 * header renderer and whose row header is a RowHeaderView. Header sizes change through setters
 * that raise the value to a configurable minimum before passing it to the header view. As a
 * Scrollable, it also reports sizes to an enclosing viewport. It sizes itself from the content
 * view and footer panel and never goes below what both headers need.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.Scrollable;

/**
 * Scroll pane for a table with resizable column and row headers.
 */
public class HeaderScrollPane extends JScrollPane implements Scrollable {

    private JComponent contentView;
    private JPanel footerPanel;
    
    /**
     * Lower bounds in pixels used by the two size setters; changing them does not resize headers
     * that are already set.
     */
    private int minColumnHeaderHeight = 100;
    private int minRowHeaderWidth = 160;
    
    public HeaderScrollPane(JTable table, JComponent contentView, JPanel footerPanel, RotatedHeaderRenderer rotatedHeaderRenderer) {
        super(table);
        this.contentView = contentView;
        this.footerPanel = footerPanel;
        setColumnHeader(new ColumnHeaderView(rotatedHeaderRenderer));
        setRowHeader(new RowHeaderView());
    }
    
    public boolean setColumnHeaderHeight(int newHeight) {

        // Requests below the minimum are raised to it: with the default of 100, asking for 60 sets
        // 100. The header is only changed when the value differs from its current height, and true
        // is returned in every case.
        newHeight = Math.max(newHeight, minColumnHeaderHeight);
        ColumnHeaderView columnHeader = (ColumnHeaderView)getColumnHeader();
        boolean valid = true;
        if (columnHeader.getHeight() != newHeight) {
            columnHeader.setHeaderHeight(newHeight);
        }
        
        return valid;
    }
    
    public int getColumnHeaderHeight() {
        ColumnHeaderView columnHeader = (ColumnHeaderView)getColumnHeader();
        return columnHeader.getHeight();
    }
    
    public boolean setRowHeaderWidth(int newWidth) {
        
        newWidth = Math.max(newWidth, minRowHeaderWidth);
        RowHeaderView rowHeader = (RowHeaderView)getRowHeader();
        boolean valid = true;
        if (rowHeader.getWidth() != newWidth) {
            // The clamped width goes to RowHeaderView.setHeaderHeight; with the default minimum, a
            // request of 120 becomes 160.
            rowHeader.setHeaderHeight(newWidth);
        }
        
        return valid;
    }
    
    public int getRowHeaderWidth() {
        RowHeaderView rowHeader = (RowHeaderView)getRowHeader();
        return rowHeader.getWidth();
    }

    public void setMinColumnHeaderHeight(int min) {
        this.minColumnHeaderHeight = min;
    }
    
    public void setMinRowHeaderWidth(int min) {
        this.minRowHeaderWidth = min;
    }
    
    @Override
    public Dimension getPreferredSize() {

        Dimension dim = null;
        Component parent = getParent();
        if (parent instanceof JViewport) {
            JViewport viewport = (JViewport)parent;
            dim = viewport.getSize(); 
        } else {            
            int tableWidth = contentView.getSize().width;
            int tableHeight = contentView.getSize().height;
            dim = new Dimension(tableWidth,tableHeight + footerPanel.getHeight());
        }
        
        Dimension ch = getColumnHeader().getPreferredSize();
        Dimension rh = getRowHeader().getPreferredSize();
        // Each dimension is at least one header's full size plus the other header's size capped at
        // 100. A 160-wide row header and a 2000-wide column header give a minimum width of 260.
        dim.width = Math.max(rh.width + Math.min(ch.width,100), dim.width);
        dim.height = Math.max(ch.height + Math.min(rh.height,100), dim.height);
        
        
        return dim;
    }

    public Dimension getPreferredScrollableViewportSize() {
        // Size of the content view without the footer, but at least the header sizes
        int tableWidth = contentView.getWidth() - 3;
        int tableHeight = contentView.getHeight() - footerPanel.getHeight() - 3;
        
        Dimension ch = getColumnHeader().getPreferredSize();
        Dimension rh = getRowHeader().getPreferredSize();
        
        Dimension result = new Dimension(Math.max(rh.width + Math.min(ch.width,100), tableWidth),
                                         Math.max(ch.height + Math.min(rh.height,100), tableHeight));
        
        return result;
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        // Scrolling uses fixed 10-pixel steps for both orientations and for both unit and block
        // increments.
        return 10;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        return 10;
    }

    public boolean getScrollableTracksViewportHeight() {
        // Returning false for both means an enclosing viewport keeps this pane at its preferred
        // size instead of stretching it to fit.
        return false;
    }

    public boolean getScrollableTracksViewportWidth() {
        return false;
    }
  
}
