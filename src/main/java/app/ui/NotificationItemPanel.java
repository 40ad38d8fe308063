/*
 * Builds one notification card with these rows: an action-type heading, an optional hint, the
 * wrapped detail text, a Show all link and a separator line, then an icon beside up to three gray
 * text lines. Callers fill the card with setTexts and setKey, then bindFrom; bindFrom passes the
 * stored key to ImageLoader, so setKey has to run before it. Clicking Show all goes through
 * ShowAllListener to DetailResultCallback, which writes into the package-visible detailArea and
 * showAllLabel. computeHeight returns the preferred height whatever width is passed.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

class NotificationItemPanel extends ItemPanel
{

	private static final Color BACKGROUND = new Color(240, 240, 240);
	private static final Color BORDER_COLOR = new Color(192, 192, 192);


	// Components
	private JLabel actionLabel = new JLabel();
	private JLabel hintLabel;
	/**
	 * Package-visible so DetailResultCallback can replace the detail text and hide this label, and
	 * ScaledIconCallback can set the loaded icon on iconLabel.
	 */
	JLabel showAllLabel;
	WrappingTextArea detailArea;
	JLabel iconLabel;

	private JLabel titleLabel;
	private JLabel subtitleLabel;
	private JLabel footerLabel;

	// Bindings
	private String key;
	/**
	 * Holds the URL from the last bindFrom; a later panel compares against it to reuse this
	 * panel's icon instead of loading the image again.
	 */
	private String iconUrl;

	public NotificationItemPanel(TWKNotification notification, Session service)
	{
		super();


		actionLabel.setFont(actionLabel.getFont().deriveFont(14F));
		actionLabel.setForeground(new Color(78, 89, 96)); // #4E5960

		hintLabel = new JLabel();
		// Hidden by default; the action-type switch below shows it only for types 5 and 6.
		hintLabel.setVisible(false);

		showAllLabel = new JLabel(Messages.getInstance().translate("Show all"));
		showAllLabel.setForeground(Color.GRAY);

		detailArea = new WrappingTextArea();

		iconLabel = new JLabel();

		Color gray = new Color(128, 128, 128);
		titleLabel = new JLabel();
		titleLabel.setFont(titleLabel.getFont().deriveFont(14F));
		titleLabel.setForeground(gray);

		subtitleLabel = new JLabel();
		subtitleLabel.setFont(subtitleLabel.getFont().deriveFont(12F));
		subtitleLabel.setForeground(gray);

		footerLabel = new JLabel();
		footerLabel.setFont(footerLabel.getFont().deriveFont(12F));
		footerLabel.setForeground(gray);

		setLayout(new GridBagLayout());

		GridBagBuilder builder = GridBagBuilder.create();
		// A grid width of 0, the value of GridBagConstraints.REMAINDER, makes each of the
		// following rows span every column.
		builder.gridWidth(0);
		add(actionLabel, builder);

		add(hintLabel, builder.nextRow());

		// The copy keeps the weight, fill and insets local to this component, so they do not carry
		// over to the builder used for the later rows.
		add(detailArea, builder.nextRow().copy().weightx(1.0).fillBoth().insets(4, 0, 4, 0));

		add(showAllLabel, builder.nextRow());

		add(new SeparatorLine(this), builder.nextRow().copy().insets(18, 0, 18, 0).weightx(1.0).fillHorizontal());

		builder = builder.nextRow();
		// From here on components take one column each, so the icon and the text lines can sit
		// side by side.
		builder.gridWidth(1);

		// The icon spans the remaining rows next to the labels
		add(iconLabel, builder.copy().gridHeight(0).insets(0, 0, 0, 12).weighty(1.0));

		// The anchor is set on the shared builder rather than a copy, so all three text lines
		// added after it align to the top-left of their cells.
		builder.anchor = GridBagConstraints.FIRST_LINE_START;

		add(titleLabel, builder.nextColumn());
		// Moving down one row and then one column to the right keeps each later line in the column
		// to the right of the icon.
		add(subtitleLabel, builder.nextRow().nextColumn());
		add(footerLabel, builder.nextRow().nextColumn());

		setBackground(BACKGROUND);

		Border border1 = BorderFactory.createLineBorder(BORDER_COLOR);
		Border border2 = BorderFactory.createEmptyBorder(12, 12, 12, 12);

		setBorder(BorderFactory.createCompoundBorder(border1, border2));

		// If the type is null, or is anything other than 3 to 6, the heading stays empty and the
		// hint stays hidden.
		Integer actionType = notification.getActionType();

		if (actionType != null)
		{
			switch (actionType)
			{
				case 5:
					actionLabel.setText(Messages.getInstance().translate("PROCEDURE"));
					hintLabel.setVisible(true);
					break;

				case 6:
					actionLabel.setText(Messages.getInstance().translate("FLOW OF EVENTS"));
					hintLabel.setVisible(true);
					break;

				case 3:
					actionLabel.setText(Messages.getInstance().translate("DOCUMENTATION"));
					break;
					
				case 4:
					actionLabel.setText(Messages.getInstance().translate("REFERENCE"));
					break;
			}
		}

		// The listener captures the session and the notification so the full detail can be fetched
		// when the user clicks.
		showAllLabel.addMouseListener(new ShowAllListener(this, service, notification));
	}

	@Override
	public void setTexts(String header, String title, String subtitle, String tooltip, String content)
	{
		// With a non-empty header the three lines shift down to show header, title and subtitle.
		// Otherwise only the title and subtitle are written, and the footer label keeps whatever
		// text it had.
		if ((header != null) && (header.length() > 0))
		{
			titleLabel.setText(header);
			subtitleLabel.setText(title);
			footerLabel.setText(subtitle);
		}
		else
		{
			titleLabel.setText(title);
			subtitleLabel.setText(subtitle);
		}

		hintLabel.setText(tooltip);
		detailArea.setText(content);
	}

	@Override
	public void setKey(String key)
	{
		this.key = key;
	}

	@Override
	public void bindFrom(ItemPanel other, String iconUrl, int width, int height)
	{
		boolean updateIcon = true;

		this.iconUrl = iconUrl;

		// The icon is reused only from another NotificationItemPanel whose bound URL matches. It
		// is then copied with its preferred size, and no new load starts.
		if (other instanceof NotificationItemPanel)
		{
			NotificationItemPanel panel = (NotificationItemPanel) other;

			if (StringUtils.equals(panel.iconUrl, iconUrl))
			{
				updateIcon = false;

				iconLabel.setPreferredSize(panel.iconLabel.getPreferredSize());
				iconLabel.setIcon(panel.iconLabel.getIcon());
			}
		}

		if (updateIcon)
		{
			int maxWidth = 120;
			Dimension size;

			// Icons wider than 120 pixels shrink to 120 wide with the aspect ratio kept, and
			// narrower ones keep their size. Example: 240x180 gives (int)(120/240.0*180) = 90, so
			// 120x90.
			if (width > maxWidth)
			{
				int maxHeight = (int) (maxWidth / (double) width * height);

				size = new Dimension(maxWidth, maxHeight);
			}
			else
			{
				size = new Dimension(width, height);
			}

			// The size is reserved before the asynchronous load, so the layout holds space for the
			// icon. ScaledIconCallback later draws the image into this same size.
			iconLabel.setPreferredSize(size);

			try
			{
				ImageLoader.load(iconUrl, key, new ScaledIconCallback(this, size));
			}
			catch (IOException e)
			{
				// On an IOException the reserved size stays in place and the label shows no icon.
				ErrorLog.log(e);
			}
		}
	}

	@Override
	public int computeHeight(int width)
	{
		return getPreferredSize().height;
	}

}
