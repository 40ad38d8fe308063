package app.ui;

import java.awt.Color;

import javax.swing.JScrollPane;

/**
 * Interface required on components that can be exported as images.
 */
public interface ImageExportSource {

    /**
     * Its viewport gives the full view size that the export grows to.
     */
    JScrollPane getHeaderScrollPane();

    JScrollPane getOuterScrollPane();
    
    Color getBackgroundColor();
}
