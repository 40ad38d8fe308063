package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The component to display an icon.
 * <p>
 * The icon is wrapped in a {@link PaddedIcon} before showing it in this component.
 * 
 */
public class IconComponent extends JComponent
{
	public static final int SIZE = 48;

	// Fields
	private Icon icon;

	// Attributes

	public void setIcon(Icon icon)
	{
		// Setting the same instance again does nothing; otherwise the icon is wrapped with
		// padding, or cleared on null.
		if (icon != this.icon)
			this.icon = (icon != null) ? new PaddedIcon(icon, 12, 0) : null;
	}

	// Initialization

	public IconComponent()
	{
		super();

		setPreferredSize(new Dimension(SIZE, SIZE));
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		if (icon != null)
			icon.paintIcon(this, g, 0, 0);
	}
}
