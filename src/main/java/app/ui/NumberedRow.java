/*
 * Displays one numbered entry, an "n: " label beside word-wrapped text, laid out by hand. The
 * constructor pads both labels so that, for short numbers, the text column starts at a fixed
 * offset. getPreferredSize and doLayout then wrap the text to the row's current width, so the row
 * needs its width set before its height is meaningful.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

class NumberedRow extends JPanel
{
    private JLabel number;
    private WrapLabel value;

    public WrapLabel getValue()
    {
        return value;
    }

    public JLabel getNumber()
    {
        return number;
    }

    public NumberedRow(int idx, String s)
    {
        this.setLayout(null);
        this.setOpaque(false);
        // Numbering is one-based: index 0 shows "1: ".
        number = new JLabel((idx + 1) + ": ");
        number.setVerticalAlignment(SwingConstants.TOP);
        number.setForeground(TopicPanel.mutedColor);
        add(number);
        value = new WrapLabel();
        value.setText(s);
        add(value);
        FontUtil.applyFont(number, new Color(96,96,96), 14.0f);
        FontUtil.applyFont(value, TopicPanel.textColor, 14.0f);
        value.setDisabledTextColor(TopicPanel.textColor);
        // Numbers narrower than 32 pixels are right-aligned in a 32-pixel column by left padding,
        // e.g. a 20-pixel label gets 12 pixels of padding.
        int min = 32;
        Dimension d = number.getPreferredSize();
        int width = 0;
        if (d.width < min)
        {
            number.setBorder(BorderFactory.createEmptyBorder(0, min - d.width, 0, 0));
            width = min;
        }
        else
        {
            width = d.width;
        }
        // The text is pushed to start 41 pixels in when the number column is narrower; with the
        // 32-pixel minimum this adds 9 pixels, while numbers 41 pixels or wider get no extra gap.
        int min2 = 41;
        if (width < min2)
        {
            value.setBorder(BorderFactory.createEmptyBorder(0, min2 - width, 0, 0));
        }
    }

    @Override
    public void doLayout()
    {
        int y = 0;
        int x = 0;
        int h = this.getHeight();
        int w = this.getWidth();
        Border b = this.getBorder();
        if (b != null)
        {
            Insets insets = b.getBorderInsets((Component) this);
            if (insets != null)
            {
                y += insets.top;
                x += insets.left;
                h -= insets.bottom;
                w -= insets.right;
            }
        }
        Dimension nSize = this.number.getPreferredSize();
        this.number.setBounds(x, y, nSize.width, nSize.height);
        // The text gets all the width to the right of the number, so wrapping depends on the row's
        // current width.
        int rW = w - (this.number.getX() + this.number.getWidth());
        this.value.setWrapWidth(rW);
        Dimension rSize = this.value.getPreferredSize();
        this.value.setBounds(this.number.getX() + this.number.getWidth(), this.number.getY(), rW, rSize.height);
    }

    @Override
    public Dimension getPreferredSize()
    {
        int width = 0;
        int height = 0;
        int compWidth = this.getWidth();
        Dimension nSize = this.number.getPreferredSize();
        height = nSize.height;
        // Uses the number's current bounds, not its preferred size, so before the first layout the
        // text wraps to the full row width.
        int rW = compWidth - (this.number.getX() + this.number.getWidth());
        this.value.setWrapWidth(rW);
        Dimension rSize = this.value.getPreferredSize();
        if (rSize.height > height)
        {
            height = rSize.height;
        }
        Border b = this.getBorder();
        if (b != null)
        {
            Insets insets = b.getBorderInsets((Component) this);
            if (insets != null)
            {
                height += insets.top + insets.bottom;
            }
        }
        return new Dimension(width, height);
    }

    public void setValueWidth(int width)
    {
        value.setWrapWidth(width - number.getPreferredSize().width);
    }

    public void setSelected(boolean selected)
    {
        // Selection recolours only the text, through its disabled-text colour and the list
        // look-and-feel keys; the number keeps its grey.
        value.setDisabledTextColor(UIManager.getColor(selected ? "List.selectionForeground" : "List.foreground"));
    }
}
