package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;

/**
 * This listener responds to focus events on the number fields of the panel
 * and keeps the panel's value in step with the field text.
 */
class NumberFieldFocusListener extends FocusAdapter {
    final JFormattedTextField field;

    final ValueEditorPanel panel;

    /**
     * Constructor. Initializes the listener.
     *
     * @param n the panel whose value is updated.
     * @param f the JFormattedTextField to be monitored.
     */
    NumberFieldFocusListener(final ValueEditorPanel n, final JFormattedTextField f) {
        super();
        this.panel = n;
        this.field = f;
    }

    /**
     * Invoked when focus is lost on the monitored number field (real or
     * integer).  If the field value is empty (contains an empty string), sets
     * the field and value to zero.
     *
     * @param e contains the event.
     */
    @Override
    public void focusLost(final FocusEvent e) {
        SwingUtilities.invokeLater(new NumberFieldCommitTask(this));
    }
}
