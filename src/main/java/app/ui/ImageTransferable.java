package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;

/**
 * Transfers a buffered image.
 */
public class ImageTransferable implements Transferable {

    private BufferedImage image;

    /**
     * Instantiate an ImageTransferable with the given
     * image.
     */
    public ImageTransferable(BufferedImage image) {
        this.image = image;
    }

    /**
     * Return data in the form of the specified DataFlavor.
     */
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException
    {
        // Flavors are compared by reference, so only the shared DataFlavor.imageFlavor instance is
        // accepted; an equal but separate flavor object is rejected.
        if (flavor != DataFlavor.imageFlavor) {
            throw new UnsupportedFlavorException(flavor);
        }

        return image;
    }

    private DataFlavor[] flavors = new DataFlavor[] {
        DataFlavor.imageFlavor,
    };

    /**
     * Return an array of flavors that are supported
     * by this object.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // Returns the internal array, so a caller that changes it changes what this object
        // reports.
        return flavors;
    }

    /**
     * Determine whether the given flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) { 
        return flavor == DataFlavor.imageFlavor; 
    }
}
