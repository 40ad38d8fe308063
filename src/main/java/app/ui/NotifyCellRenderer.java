/*
 * Paints one notification row of a list, reusing a single panel that is refilled from a
 * ContentInfo for each cell and laid out by hand with absolute bounds.
 * getListCellRendererComponent sets the texts, colours and a padded border, then sizes the panel
 * to the list width. getPreferredSize uses that width to compute the wrapped body height. doLayout
 * places the avatar and the title row, puts the date at the right, fits author and tags before the
 * date, and sets the wrapped body beneath.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.util.Date;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 * List cell renderer for content entries.
 * <p>
 * Row 1: avatar + title (optionally followed by a subtitle)
 * Row 2: author and tags ... date (right aligned)
 * Row 3: word-wrapped body text under the author
 * <p>
 * The title is bounded so that it leaves room for the subtitle, and the
 * author is bounded to the left of the date.
 */
class NotifyCellRenderer extends JPanel implements ListCellRenderer
{
    /**
     * Horizontal gap after the avatar and vertical gap between the title row and the author row.
     */
    private static final int GAP = 9;

    private AvatarLabel avatar;
    private JLabel title;
    private JLabel subtitle;
    private JLabel author;
    private JLabel tags;
    private JLabel date;
    private WrapLabel body;

    public NotifyCellRenderer()
    {
        setLayout(null);

        avatar = new AvatarLabel(new Dimension(24, 24));
        add(avatar);
        title = new JLabel();
        add(title);
        subtitle = new JLabel();
        add(subtitle);
        author = new JLabel();
        add(author);
        tags = new JLabel();
        add(tags);
        date = new JLabel();
        add(date);
        body = new WrapLabel();
        add(body);
        FontUtil.applyFont(title, TopicPanel.headerColor, 14.0f);
        FontUtil.applyFont(subtitle, TopicPanel.mutedColor, 14.0f);
        FontUtil.applyFont(author, TopicPanel.headerColor, 14.0f);
        FontUtil.applyFont(tags, TopicPanel.mutedColor, 14.0f);
        FontUtil.applyFont(date, TopicPanel.mutedColor, 12.0f);
        FontUtil.applyFont(body, new Color(96, 96, 96), 14.0f);
    }

    @Override
    public Dimension getPreferredSize()
    {
        // Preferred width is always reported as zero; only the height is computed.
        final int width = 0;
        int height = 0;
        int x = 0;
        // Relies on the width set by getListCellRendererComponent; the body wrap width is that
        // width minus the left inset, the avatar column and the right inset.
        int compWidth = this.getWidth();
        Border b = this.getBorder();
        if (b != null)
        {
            Insets insets = b.getBorderInsets((Component) this);
            if (insets != null)
            {
                height += insets.top + insets.bottom;
                x += insets.left;
                compWidth -= insets.right;
            }
        }
        // For example, a 12-pixel left inset and an avatar that prefers 24 pixels put the body at
        // x = 12 + 24 + 9 = 45.
        x += avatar.getPreferredSize().width + GAP;
        height += title.getPreferredSize().height + GAP;
        // The 6 matches the gap doLayout leaves between the author row and the body, so measured
        // and laid-out heights agree.
        height += author.getPreferredSize().height + 6;
        int bodyWidth = compWidth - x;
        body.setWrapWidth(bodyWidth);
        height += body.getPreferredSize().height;
        return new Dimension(width, height);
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
            Insets insets = b.getBorderInsets(this);
            if (insets != null)
            {
                y += insets.top;
                x += insets.left;
                h -= insets.bottom;
                w -= insets.right;
            }
        }
        // Avatar
        Dimension sz = avatar.getPreferredSize();
        avatar.setBounds(x, y, sz.width, sz.height);
        // Row1
        Dimension titleSize = this.title.getPreferredSize();
        x = this.avatar.getX() + this.avatar.getWidth() + GAP;
        if (subtitle.isVisible())
        {
            Dimension subtitleSize = this.subtitle.getPreferredSize();
            // Space left for the title after reserving the subtitle width and a 6-pixel gap; a
            // longer title is clipped to it, e.g. width 400, x 45 and subtitle 80 give 269.
            int availWidth = w - x - subtitleSize.width - 6;
            if (titleSize.width > availWidth)
            {
                titleSize.width = availWidth;
            }
            this.title.setBounds(x, y, titleSize.width, titleSize.height);
            this.subtitle.setBounds(this.title.getX() + this.title.getWidth() + 6, this.title.getY(), subtitleSize.width, subtitleSize.height);
        }
        else
        {
            this.title.setBounds(x, y, w - x, titleSize.height);
        }
        // Date
        sz = this.date.getPreferredSize();
        // The date is right-aligned to the inner edge, one gap below the title row.
        this.date.setBounds(w - sz.width, this.title.getY() + this.title.getHeight() + GAP, sz.width, sz.height);
        // Author
        sz = this.author.getPreferredSize();
        // The author starts in the title column and is clipped so it ends where the date begins.
        int aW = this.title.getX();
        int aWidth = this.date.getX() - aW;
        if (sz.width > aWidth)
        {
            sz.width = aWidth;
        }
        this.author.setBounds(aW, this.date.getY(), sz.width, sz.height);
        // The avatar is moved down to the author row, replacing the y from its top placement.
        this.avatar.setLocation(this.avatar.getX(), this.author.getY());
        if (this.tags.isVisible())
        {
            // Tags fill the space between the author text and the date; if no space is left, their
            // bounds are not updated.
            int tagsX = this.author.getX() + this.author.getWidth();
            int tagsWidth = this.date.getX() - tagsX;
            if (tagsWidth > 0)
            {
                Dimension tagsSize = this.tags.getPreferredSize();
                this.tags.setBounds(tagsX, this.author.getY(), tagsWidth, tagsSize.height);
            }
        }
        // Body
        int bW = w - this.author.getX();
        this.body.setWrapWidth(bW);
        sz = this.body.getPreferredSize();
        this.body.setBounds(this.author.getX(), this.author.getY() + this.author.getHeight() + 6, bW, sz.height);
    }

    /**
     * Avatar images keyed by what getHeight returns for each ContentInfo; when null, rows get no
     * avatar.
     */
    private Map images;

    public void setImages(Map images)
    {
        this.images = images;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean leadSelection)
    {
        if (value instanceof ContentInfo)
        {
            ContentInfo content = (ContentInfo) value;
            ImageIcon icon = null;
            if (images != null)
            {
                Image image = (Image) images.get(content.getHeight());
                if (image != null)
                {
                    icon = new ImageIcon(image);
                }
            }
            avatar.setIcon(icon);
            title.setText(TopicPanel.defaultIfEmpty(content.getName()));
            subtitle.setVisible(false);
            author.setText(content.getLink());            
            String[] tagsList = content.getTags();
            if (tagsList != null && tagsList.length > 0)
            {
                StringBuilder sb = new StringBuilder();
                for (String t : tagsList)
                {
                    // Each tag is prefixed with a comma and a space, so tags a and b render as ",
                    // a, b" right after the author.
                    sb.append(", ").append(t);    
                }
                tags.setText(sb.toString());
                tags.setVisible(true);
            }
            else
            {
                tags.setText(null);
                tags.setVisible(false);
            }
            date.setText(TopicPanel.formatDate(new Date(content.getCreatedAt())));
            body.setText(content.getLabel());
        }
        // Target padding of 10 vertical and 12 horizontal pixels. When the row style supplies a
        // border, the inner empty border adds only what that border's insets lack, e.g. a 2-pixel
        // top inset leaves 8 more pixels.
        Insets pad = new Insets(10, 12, 10, 12);
        Border b = RowStyles.border(selected,leadSelection);
        Insets bIn = b == null ? null : b.getBorderInsets(this);
        if (bIn != null)
        {
            setBorder(BorderFactory.createCompoundBorder(
                b,
                BorderFactory.createEmptyBorder(
                    Math.max(0, pad.top - bIn.top),
                    Math.max(0, pad.left - bIn.left),
                    Math.max(0, pad.bottom - bIn.bottom),
                    Math.max(0, pad.right - bIn.right))));
        }
        else
        {
            setBorder(BorderFactory.createEmptyBorder(pad.top, pad.left, pad.bottom, pad.right));
        }
        setBackground(selected ? list.getSelectionBackground() : RowStyles.background(list,index));
        if (selected)
        {
            Color fg = list.getSelectionForeground();
            title.setForeground(fg);
            subtitle.setForeground(fg);
            author.setForeground(fg);
            tags.setForeground(fg);
            date.setForeground(fg);                
            // The body text colour is set through setDisabledTextColor rather than the foreground.
            body.setDisabledTextColor(fg);
        }
        else
        {
            title.setForeground(TopicPanel.headerColor);
            subtitle.setForeground(TopicPanel.mutedColor);
            author.setForeground(TopicPanel.headerColor);
            tags.setForeground(TopicPanel.mutedColor);
            date.setForeground(TopicPanel.mutedColor);
            body.setDisabledTextColor(new Color(96, 96, 96));
        }
        // Width is set to the list width with zero height, so getPreferredSize can wrap the body
        // to the list width before the list asks for the height.
        setSize(list.getWidth(), 0);
        return this;
    }
}
