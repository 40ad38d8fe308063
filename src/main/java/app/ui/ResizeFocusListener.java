package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.SwingUtilities;

/**
 * Moves the focus to the open file (or open folder) button when the panel is resized.
 */
class ResizeFocusListener extends ComponentAdapter {
    final ExportedImagePanel panel;
    
    ResizeFocusListener(final ExportedImagePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void componentResized( final ComponentEvent e ) {
        // invokeLater lets the resize and layout finish before focus is requested.
        if (panel.openFileButton != null) {
            SwingUtilities.invokeLater(new FocusOpenFileTask(this));
        } else if (panel.openFolderButton != null) {
            SwingUtilities.invokeLater(new FocusOpenFolderTask(this));
        }
    }
}
