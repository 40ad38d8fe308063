/*
 * Exports the view as an image and, after a file export, opens the result. renderToSurface strips
 * scrollbars and borders from the outer and header scroll panes and hides the header pane's
 * upper-left corner. It then enlarges the outer pane so the header pane's whole view fits, paints
 * it into the surface's Graphics and asks the surface to save. Afterwards it restores every
 * setting and the original size. openExportedFile uses the preference, the edition flag and an
 * ExportedImagePanel dialog to decide whether to open the file, its folder or nothing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

/**
 * A collection of utility methods to export view images.
 */
public class ImageExportUtil {

    /**
     * Render the view to the given image target surface.
     * 
     * @param source
     *            ImageExportSource
     * @param surface
     *            ImageSurface
     * @param parent
     *            Component
     * @throws IOException 
     */
    static void renderToSurface(ImageExportSource source, ImageSurface surface, Component parent) throws IOException {

        JScrollPane outerPane = source.getOuterScrollPane();
        JScrollPane headerPane = source.getHeaderScrollPane();
        JComponent view = outerPane;
        
        // Index 0 is the outer pane and index 1 the header pane; the later code uses panes[1] for
        // the corner and for measuring hidden content.
        JScrollPane panes[] = { outerPane, headerPane };

        int[] horizontalPolicy = new int[panes.length];
        int[] verticalPolicy = new int[panes.length];
        Border borders[] = new Border[panes.length];
        for (int i=0; i < panes.length; ++i) {
            verticalPolicy[i] = panes[i].getVerticalScrollBarPolicy();
            horizontalPolicy[i] = panes[i].getHorizontalScrollBarPolicy();
            borders[i] = panes[i].getBorder();
        }

        // The header pane must have an upper-left corner component here; it is hidden during
        // painting and its earlier visibility is restored afterwards.
        Component[] corners = {
            panes[1].getCorner(ScrollPaneConstants.UPPER_LEFT_CORNER)
        };
        
        boolean[] cornersVisible = new boolean[corners.length];
        for (int i=0; i < corners.length; ++i) {
            cornersVisible[i] = corners[i].isVisible();
        }

        int origWidth = view.getWidth();
        int origHeight = view.getHeight();
        try {
            // Turn off scrollbars
            for (int i=0; i < panes.length; ++i) {
            panes[i].setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            panes[i].setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                panes[i].setBorder(BorderFactory.createEmptyBorder());
            }
            for (int i=0; i < corners.length; ++i) {
                corners[i].setVisible(false);
            }

            // Validating after the scrollbars and borders are removed lets the layout recompute,
            // so the size read next reflects the stripped panes.
            view.validate();

            int width = view.getWidth();
            int height = view.getHeight();

            // The view grows by the part of the header pane's content that is scrolled out of
            // sight. With an 800x600 view, a 1500x900 full view and a 700x500 visible rectangle,
            // the image becomes 1600x1000.
            JViewport visibleViewport = panes[1].getViewport();
            Dimension fullSize = visibleViewport.getViewSize();
            Rectangle visibleRect = visibleViewport.getVisibleRect();
            if (fullSize.width != visibleRect.width) {
                width += (fullSize.width - visibleRect.width); 
            }
            if (fullSize.height != visibleRect.height) {
                height += (fullSize.height - visibleRect.height);
            }
            view.setSize(width, height);
            view.validate();
            
            // The Graphics comes from the surface at the enlarged size and is disposed before the
            // surface is saved.
            Graphics g = surface.createGraphics(width, height);
            view.paint(g);
            Color color = source.getBackgroundColor();
            if (color == null) {
                color = view.getForeground();
            }
            // Top and left edge lines are drawn in the source's background colour, or in the
            // view's foreground colour when the source returns null.
            g.setColor(color);
            g.drawLine(0, 0, width, 0);
            g.drawLine(0, 0, 0, height);
            g.dispose();

            // Saving runs inside the try, so an IOException from it still passes through the
            // finally block before it reaches the caller.
            surface.save(parent);
        }
        finally {
            // Restore scrollbars
            for (int i=0; i < panes.length; ++i) {
            // The finally block puts back each pane's saved scrollbar policies and border, the
            // corner's visibility and the outer pane's original size, even when painting or saving
            // throws.
            panes[i].setVerticalScrollBarPolicy(verticalPolicy[i]);
            panes[i].setHorizontalScrollBarPolicy(horizontalPolicy[i]);
                panes[i].setBorder(borders[i]);
            }
            for (int i=0; i < corners.length; ++i) {
                corners[i].setVisible(cornersVisible[i]);
            }
            // Restore view:
            view.setSize(origWidth, origHeight);
            view.validate();
        }
    }
    
    /**
     * Opens the exported image file or its folder, depending on the edition
     * setting or, if that does not decide, on the user's choice in a dialog.
     * 
     * @param path
     *            the full path of the exported image file
     */
    public static void openExportedFile(Component parent, String path) {
        boolean answer = false;
        // The "Open exported image file" option: 2 never opens, 1 always opens without asking, and
        // any other value asks unless the edition is limited to viewing, in which case nothing opens.
        byte productValue = AppContext.getInstance().getPreferences().getOpenExportedImageFile();
        if (productValue == 2) {
            answer = false;
        } else if (productValue == 1) {
            answer = true;
        } else if (FeatureFlags.editable) {

            ExportedImagePanel panel = new ExportedImagePanel(path);
            DialogWindow dialog = DialogWindow.create(parent, true, 4);
            dialog.setTitle(Messages.getInstance().translate(
                    "Open Exported File"));
            dialog.setContent(panel);
            dialog.pack();
            dialog.setResizable(false);
            dialog.show();

            byte choice = panel.getChoice();

            if (choice == ExportedImagePanel.CHOICE_FINISH) {
                answer = false;
            }
            else {
                answer = true;
                // otherwise, open file or folder
                if (choice == ExportedImagePanel.CHOICE_OPEN_FOLDER) {
                    // Open Folder trims the path at the last separator, so "/data/out/img.jpg"
                    // becomes "/data/out".
                    path = path.substring(0, path.lastIndexOf(File.separatorChar));
                }
            }
        }

        if (answer) {
            try {
                File file = new File(path);
                // The folder branch runs whenever the resulting path is an existing directory;
                // this is how the trimmed Open Folder path reaches openFolder.
                if (file.isDirectory()) {
                    DesktopOpener.openFolder(path, parent);
                } else {
                    DesktopOpener.openFile(path, parent);
                }
            } catch (Exception ex) {
                // Any failure while opening is logged and reported in an error dialog that names
                // the path.
                ErrorLog.log(ex);
                DialogUtil.showError(parent, Messages.getInstance()
                        .translate("Cannot open file " + path), "Error",
                        0);
            }
        }
    }
}
