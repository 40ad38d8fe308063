/*
 * Shows a blue, hand-cursor label followed by a small close icon that appears only while the
 * pointer is over the panel. The panel listens to its own mouse events and to the label's.
 * Entering shows the icon if allowed, and leaving hides it only when the pointer is truly outside
 * the panel. Callers attach click handling separately to the label and to the icon.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A link-styled label with a close icon that is shown while the mouse is over the panel.
 *
 */
public class DetachablePanel extends JPanel implements MouseListener {

    private JLabel label;
    private JLabel closeLabel;

    /**
     * Gate for showing the icon on hover; false keeps it hidden.
     */
    private boolean closeVisible = true;
    
    public DetachablePanel() {
        // Left-aligned flow with no gaps, so the 5-pixel strut is the only space between the text
        // and the icon.
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));

        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        label = new JLabel();
        label.setForeground(new Color(0, 0, 238)); // blue

        closeLabel = new JLabel(IconLoader.load("icons/VPUML/toolbar/CloseSmall.png"));
        closeLabel.setToolTipText(Messages.getInstance().
                                  translate("Detach from Task Pool"));
        closeLabel.setVisible(false);

        add(label);
        add(Box.createHorizontalStrut(5));
        add(closeLabel);
        
        addMouseListener(this);
        label.addMouseListener(this);
    }
    
    public void setLabelText(String text) {
        label.setText(text);
    }
    
    public String getLabelText() {
        return label.getText();
    }
    
    public void setLabelFont(Font font) {
        label.setFont(font);
    }
    
    public Font getLabelFont() {
        return label.getFont();
    }
    
    public void mouseClicked(MouseEvent e) {}
    
    public void mousePressed(MouseEvent e) {}
    
    public void mouseReleased(MouseEvent e) {}
    
    public void mouseEntered(MouseEvent e) {
        closeLabel.setVisible(closeVisible);
    }
    
    public void mouseExited(MouseEvent e) {
        // Exit also fires when the pointer moves from the panel onto the label. The point is
        // therefore converted to panel coordinates and tested against the panel's own area at
        // origin 0,0; for a 120x20 panel, a converted point of (50,8) keeps the icon visible.
        Point p = e.getPoint();
        p = SwingUtilities.convertPoint(e.getComponent(), p, this);
        Rectangle bounds = getBounds();
        bounds.x = 0;
        bounds.y = 0;
        if (!bounds.contains(p)) {
            closeLabel.setVisible(false);
        }
    }

    public void addLabelListener(MouseListener l) {
        label.addMouseListener(l);
    }

    public void addCloseListener(MouseListener l) {
        closeLabel.addMouseListener(l);
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public void setCloseVisible(boolean flag) {
        closeVisible = flag;
        // Turning the flag on does not show the icon until the next mouse enter.
        if (!flag) {
            closeLabel.setVisible(false);
        }
    }
}
