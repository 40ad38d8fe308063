/*
 * Runnable posted by ResizeFocusListener that requests focus for the Open File button of that
 * listener's panel.
 */
package app.ui;

class FocusOpenFileTask implements Runnable {

    final ResizeFocusListener resizeListener;

    FocusOpenFileTask(ResizeFocusListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    public void run() {
        resizeListener.panel.openFileButton.requestFocus();
    }

}
