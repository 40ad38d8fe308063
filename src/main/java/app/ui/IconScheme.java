package app.ui;

import javax.swing.Icon;

/**
 * A <code>IconScheme</code> defines the icon scheme for a particular 
 * {@link app.ui.ThemeScheme} implementation.
 */
public interface IconScheme {

    /**
     * These icons are read by InternalFrameDefaults for the internal frame title bar.
     */
    Icon getCloseIcon();
    
    Icon getMinimizeIcon();
    
    Icon getMaximizeIcon();
    
    Icon getIconifyIcon();
    
    Icon getFrameIcon();
    
    Icon getPaletteCloseIcon();
    
}
