/*
 * A label that keeps its own preferred width but takes its preferred height from a given button on
 * every layout query, so the two line up in a row.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JLabel;

class PreferredHeightLabel extends JLabel {

    final TaskPoolPanel owner;
    final JButton button;

    PreferredHeightLabel(TaskPoolPanel owner, String text, JButton button) {
        super(text);

        this.owner = owner;
        this.button = button;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension current = super.getPreferredSize();
        current.height = button.getPreferredSize().height;
        return current;
    }
}
