package app.ui;

import java.awt.Color;

/**
 * Helper for contrast colors.
 */
public class ContrastColors  {
    /**
     * Returns a color that contrasts <CODE>color</CODE>.
     * 
     * @param color Color reference.
     * @return The contrast color.
     */
    public static Color contrastOf(Color color) {
        // All contrast choice is left to ColorUtil; this class only forwards to it.
        return ColorUtil.contrastColor(color);
    }

}
