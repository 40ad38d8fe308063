package app.ui;

import javax.swing.JPanel;

/**
 * The common base of the different item panels.
 * 
 */
abstract class ItemPanel extends JPanel
{

	/**
	 * Sets the different texts of the notification panel.
	 * @param header The header text for the panel, if any.
	 * @param title The title text for the panel.
	 * @param subtitle The subtitle text for the panel.
	 * @param tooltip The hint text for the panel.
	 * @param content The detail text for the panel.
	 */
	public abstract void setTexts(String header, String title, String subtitle, String tooltip, String content);

	/**
	 * Sets the key passed along when loading the image of this panel.
	 * @param key The key.
	 */
	public abstract void setKey(String key);

	/**
	 * Binds the component to another one.
	 * <p>
	 * If the other panel has the same type and shows the same icon URL, this panel takes over its icon.
	 * @param other The other panel to which to bind this panel.
	 * @param iconUrl The URL of the notification entity's image/icon
	 * @param width The width of the icon image to show.
	 * @param height The height of the icon image to show.
	 */
	public abstract void bindFrom(ItemPanel other, String iconUrl, int width, int height);

	/**
	 * Computes the height to use when viewing the panel in a content panel with the width given.
	 * @param width The width of the panel to show.
	 * @return The height of the panel to show.
	 */
	public abstract int computeHeight(int width);

}
