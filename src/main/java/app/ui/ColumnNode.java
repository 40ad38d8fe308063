package app.ui;

import javax.swing.JComponent;

/**
 * A row of a figure's column pane; a hidden row keeps its place in its container but is not laid
 * out or drawn.
 */
public abstract class ColumnNode extends JComponent {
    private boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Package-private, so only code in this package shows or hides rows.
     */
    void setHidden(boolean value) {
        hidden = value;
    }

    /** The row's text. */
    public abstract String getText();
}
