/*
 * Paints a preview card directly, top to bottom: a gray background, an optional title in a
 * 36-pixel band, the image (loaded the first time the panel paints), a rule line, an optional
 * subtitle, and a border. The constructor works out the image's displayed size with the same
 * 497-pixel width cap that PreviewImageCallback applies, so computeHeight can report a height
 * before the image arrives. bindFrom supplies the image URL and setKey the loader key; both need
 * to run before the first paint.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

import javax.swing.Icon;

class PreviewPanel extends ItemPanel
{
	private static final float FONT_SIZE = 14.0f;
	private String title = null;
	private String subtitle = null;
	/**
	 * Set once a load request has been made without an IOException, so later repaints do not
	 * request the image again. bindFrom may copy it from a panel bound to the same URL.
	 */
	private boolean iconLoaded = false;


	// Components

	private int width;
	private int height;
	private static final double DEFAULT_SCALE = 1.0;
	private static final float TITLE_HEIGHT = 36;
	private static final float MARGIN = 12;
	private static final float SPACING = 16;

	Icon icon;

	// Bindings

	private String iconUrl;
	private String iconKey;


	public PreviewPanel(int width, int height)
	{
		super();

		double scale = computeScale(width);

		if (scale < 1.0)
		{
			// Example: a 1000x400 image gives a scale of 0.497, so the panel stores 497x198.
			this.width = (int) (scale * width);
			this.height = (int) (scale * height);
		}
		else
		{
			this.width = width;
			this.height = height;
		}
	}


	@Override
	public int computeHeight(int width)
	{
		// The width argument is unused. Example: a title, a 200-pixel image and a subtitle in a
		// 17-pixel font give 36 + 16 + 200 + 16 + 17 + 16 = 301.
		int result = 0;

		if (title != null)
			result += TITLE_HEIGHT;

		result += SPACING + height;

		if (subtitle != null)
		{
			Font font = getFont();

			if (font != null)
			{
				FontMetrics metrics = getFontMetrics(font);

				result += SPACING + metrics.getHeight() + SPACING;
			}
		}

		return result;
	}


	// Scales images wider than 497 pixels down to that width
	final double computeScale(int originalWidth)
	{
		double scale = 1.0;
		double maxWidth = 497.0;

		if (originalWidth > maxWidth)
			scale = maxWidth / originalWidth;

		return scale;
	}


	@Override
	protected void paintComponent(Graphics graphics)
	{
		if (graphics instanceof Graphics2D)
		{
			Graphics2D g2d = (Graphics2D) graphics;

			// The paint, stroke and font are saved and restored in the finally block, so the
			// Graphics is handed back in the state it was received.
			Paint oldPaint = g2d.getPaint();
			Stroke oldStroke = g2d.getStroke();
			Font oldFont = g2d.getFont();

			try
			{
				int panelWidth = getWidth();
				int panelHeight = getHeight();
				Rectangle2D bounds = new Rectangle2D.Double(0, 0, panelWidth, panelHeight);

				g2d.setPaint(new Color(240, 240, 240));
				bounds.setFrame(0, 0, panelWidth, panelHeight);
				g2d.fill(bounds);

				float y = 0;

				if ((title != null) && (oldFont != null))
				{
					String str = getTitle();

					g2d.setFont(oldFont.deriveFont(FONT_SIZE));

					FontMetrics metrics = g2d.getFontMetrics();
					// Centers the text vertically in the title band. Example: a font 17 high with
					// ascent 13 gives (36 - 17) / 2 + 13 = 22.5.
					float baseline = (TITLE_HEIGHT - metrics.getHeight()) / 2 + metrics.getAscent();

					g2d.setPaint(new Color(96, 96, 96));
					g2d.drawString(str, MARGIN, baseline);

					float x = MARGIN + metrics.stringWidth(str);

					y += TITLE_HEIGHT;
				}

				// The load is started from painting. PreviewImageCallback later sets icon and
				// repaints, and that repaint draws the image.
				if (!iconLoaded)
				{
					try
					{
						ImageLoader.load(iconUrl, iconKey, new PreviewImageCallback(this));

						iconLoaded = true;
					}
					catch(IOException e)
					{
						ErrorLog.log(e);
					}
				}

				if (icon != null)
				{
					// The image is drawn flush left below the title band. y then advances past the
					// image and the spacing, where the rule line goes.
					icon.paintIcon(this, g2d, 0, (int) y);

					y += icon.getIconHeight() + SPACING;

					g2d.setPaint(Color.decode("#C0C0C0"));
					g2d.draw(new Line2D.Double(MARGIN, y, panelWidth - MARGIN, y));
				}

				if ((subtitle != null) && (oldFont != null))
				{
					String str = subtitle;

					g2d.setFont(oldFont.deriveFont(FONT_SIZE));

					FontMetrics metrics = g2d.getFontMetrics();
					float baseline = y + SPACING + metrics.getAscent();

					g2d.setPaint(Color.decode("#808080"));
					g2d.drawString(str, MARGIN, baseline);

					y += SPACING + metrics.getHeight() + SPACING;
				}

				g2d.setPaint(new Color(192, 192, 192));

				// The half-pixel offset and the reduced size keep the one-pixel border inside the
				// component's bounds.
				bounds.setFrame(0.5, 0.5, panelWidth - 1.0D, panelHeight - 1.0D);
				g2d.draw(bounds);
			}
			finally
			{
				g2d.setPaint(oldPaint);
				g2d.setStroke(oldStroke);
				g2d.setFont(oldFont);
			}
		}
	}


	private String getTitle()
	{
		return new StringBuilder(title).toString();
	}


	@Override
	public void setTexts(String header, String title, String subtitle, String tooltip, String content)
	{
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public void bindFrom(ItemPanel panel, String iconUrl, int width, int height)
	{
		this.iconUrl = iconUrl;

		if (panel instanceof PreviewPanel)
		{
			PreviewPanel view = (PreviewPanel) panel;

			if (StringUtils.equals(iconUrl, view.iconUrl))
			{
				// Copying the flag and the icon from a panel with the same URL avoids loading the
				// image a second time.
				iconLoaded = view.iconLoaded;
				icon = view.icon;
			}
		}
	}

	@Override
	public void setKey(String key)
	{
		iconKey = key;
	}

}
