/*
 * Copies a view to the clipboard as an image when an action fires. actionPerformed calls
 * copyImage, which builds a fresh ClipboardImageSurface. It passes that surface, the source and
 * the parent to ImageExportUtil.renderToSurface, which lays out, paints and saves the image. The
 * format given at construction only feeds the switch.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Copies view to clipboard.
 */
class CopyImageAction implements ActionListener {
    private final ImageExportSource source;
    private final ClipboardFormat format;
    private final Component parent;
    
    public CopyImageAction(ImageExportSource source, ClipboardFormat format, Component parent) {
        this.source = source;
        this.format = format;
        this.parent = parent;
    }

    public void actionPerformed(ActionEvent e) {        
        copyImage();
    }
    
    private void copyImage() {
        try {
            // Every format goes through the default branch; the surface puts the image on the
            // clipboard.
            switch (format) {
                default: {
                    ClipboardImageSurface surface = new ClipboardImageSurface();
                    ImageExportUtil.renderToSurface(source, surface, parent);
                    break;
                }
            }
        }
        catch (Throwable t) {
            // Any Throwable from rendering or saving is logged and then shown in an error dialog.
            // The dialog text is the translated message, a blank line and the throwable's
            // toString.
            ErrorLog.log(t);
            String message = Messages.getInstance().translate("Failed to copy to clipboard as image.")
                             + "\n\n"
                             + t.toString();
            DialogUtil.showError(parent, message, Messages.getInstance().translate("Error"),
                                 JOptionPane.ERROR_MESSAGE);
        }
    }
}
