/*
 * Runnable posted by ResizeFocusListener when the panel has no Open File button; it requests focus
 * for Open Folder instead.
 */
package app.ui;

class FocusOpenFolderTask implements Runnable {

    final ResizeFocusListener resizeListener;

    FocusOpenFolderTask(ResizeFocusListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    public void run() {
        resizeListener.panel.openFolderButton.requestFocus();
    }
}
