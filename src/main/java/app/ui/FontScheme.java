package app.ui;

import java.awt.Font;

/**
 * A <code>FontScheme</code> defines the font scheme for a particular 
 * {@link app.ui.ThemeScheme} implementation.
 */
public interface FontScheme {

    /**
     * Each font is wrapped in a FontUIResource by ThemeContext.
     */
    Font getPrimaryFont();

    Font getSecondaryFont();

    Font getTertiaryFont();

    boolean isCustomized();

}
