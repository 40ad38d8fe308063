/*
 * Puts the split pane's divider at 40 percent of its width, run later so the pane has its size by
 * then.
 */
package app.ui;

import javax.swing.JSplitPane;

class DividerPositionTask implements Runnable {
    final JSplitPane split;
    final AttachDiagramDialog dialog;

    DividerPositionTask(AttachDiagramDialog dialog, JSplitPane pane) {
        super();
        this.dialog = dialog;
        split = pane;
    }

    public void run() {
        split.setDividerLocation(0.4);
    }
}
