/*
 * Shows the chosen authors as a flow of icon-and-name labels styled like a text field, with a grey
 * hint drawn while no labels are present. refreshLabels rebuilds every label from the picker's
 * selected list and expects that list to be non-null, since it iterates it directly.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

class ChipPanel extends JPanel
{
    final AuthorPicker picker;

    public ChipPanel(AuthorPicker picker)
    {
        super();
        this.picker = picker;
        setLayout(new GapFlowLayout(2, 2));
        setForeground(UIManager.getColor("TextField.foreground"));
        setBackground(UIManager.getColor("TextField.background"));
        setBorder(UIManager.getBorder("TextField.border"));
    }

    @Override
    protected void paintComponent(Graphics graphics)
    {
        super.paintComponent(graphics);
        if (getComponentCount() == 0) // show hint if no chips have been added
        {
            Graphics2D g2 = (Graphics2D) graphics;
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            Color oldColor = graphics.getColor();
            graphics.setColor(Color.LIGHT_GRAY);
            FontMetrics fm = graphics.getFontMetrics();
            // Centres the hint vertically: the baseline sits at half the leftover height plus the
            // ascent, so a height of 24 with font height 16 and ascent 12 gives y = 16.
            graphics.drawString(Messages.getInstance().getText("Notify"), 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
            graphics.setColor(oldColor);
        }
    }

    public void refreshLabels()
    {
        removeAll(); // rebuild one label per selected author
        List selectedList = this.picker.selected;
        Iterator it = selectedList.iterator();
        while (it.hasNext())
        {
            TWKAuthorLookup author = (TWKAuthorLookup)it.next();
            JLabel la = new JLabel(author.getName());
            la.setIcon(new ImageIcon((Image)picker.images.get(new Integer(author.getId()))));
            add(la);
        }
        revalidate();
        // Queues another revalidate to run after the current event finishes, so layout is done
        // once more with the new labels.
        SwingUtilities.invokeLater(new RevalidateTask(this));
    }
}
