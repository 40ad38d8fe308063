package app.ui;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;

/**
 * The borders the look and feel's defaults share.
 */
public class ThemeBorders {

	/** A one pixel grey line, marked as a look-and-feel value so that components may replace it. */
	public static Border createDefaultBorder() {
		// As a UIResource, this border is swapped when the look and feel changes; a border set by
		// code stays.
		return new BorderUIResource.LineBorderUIResource(new Color(157, 157, 157));
	}
}
