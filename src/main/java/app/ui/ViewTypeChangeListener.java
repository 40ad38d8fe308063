/*
 * Reacts to the "type" combo box that ValueEditorPanel.addNotify wires up. When the selected type
 * differs from the panel's mode, it shows the new card, converts the old value into a starting
 * value for that card where possible, and records the new mode. Conversions fall back to defaults:
 * "0.0" for real, "0" for integer, the default model text for mode 7 and null for the element
 * card.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;

/**
 * Listens for view changes and updates display as needed.
 *
 */
class ViewTypeChangeListener implements ItemListener {
    final ValueEditorPanel panel;

    ViewTypeChangeListener(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public void itemStateChanged(final ItemEvent e) {
        final int type = this.panel.typeBox.getSelectedValue();
        // Reselecting the current mode does nothing.
        if (type != this.panel.mode) {
            // Leaving the multiline mode drops its stereotype text; the type 3 branch below may
            // set it again.
            if (this.panel.mode == 3) {
                this.panel.stereotypeText = null;
            }
            this.panel.showMode(type);
            if (type == 0) {
                String s = null;
                // Only string values from modes 6, 5, 4 and 3 carry over to plain text; from any
                // other mode the field starts empty.
                if ((this.panel.mode == 6) || (this.panel.mode == 5) ||
                        (this.panel.mode == 4) || (this.panel.mode == 3)) {
                    final Object o = this.panel.value;
                    if (o instanceof String) {
                        s = (String) o;
                    }
                }
                this.panel.textField.setText(s);
                this.panel.value = s;
            }
            else if (type == 7) {
                final String s = TagDefinition.DEFAULT_MODEL_TEXT;
                this.panel.modelEditor.setText(s);
                this.panel.value = s;
            }
            else if (type == 6) {
                String number = "0.0";
                // From integer, the trimmed text is parsed and re-rendered, e.g. " 42 " becomes
                // "42" with no decimal point; unparsable text keeps "0.0".
                if (this.panel.mode == 5) {
                    if (this.panel.value instanceof String) {
                        try {
                            number =
                                    String.valueOf(
                                    Integer.parseInt(((String) this.panel.value).trim()));
                        }
                        catch (final Exception ex) {
                        }
                    }
                }
                else if ((this.panel.mode == 4) || (this.panel.mode == 3) ||
                        (this.panel.mode == 0)) {
                    final Object o = this.panel.value;
                    if (o instanceof String) {
                        try {
                            // E.g. "2.50" becomes "2.5" and "3" becomes "3.0" through Float's
                            // string form.
                            number =
                                    String.valueOf(
                                    Float.parseFloat(((String) o)));
                        }
                        catch (final Exception ex) {
                        }
                    }
                }
                // The field and value are set together because apply reads the field while
                // validateInput reads value.
                this.panel.realField.setText(number);
                this.panel.value = number;
            }
            else if (type == 5) {
                String number = "0";
                // From real, the int cast truncates toward zero, e.g. "3.9" gives "3" and "-3.9"
                // gives "-3".
                if (this.panel.mode == 6) {
                    if (this.panel.value instanceof String) {
                        try {
                            number =
                                    String.valueOf((int) Float.
                                    parseFloat(((String) this.panel.value).trim()));
                        }
                        catch (final Exception ex) {
                        }
                    }
                }
                else if ((this.panel.mode == 4) || (this.panel.mode == 3) ||
                        (this.panel.mode == 0)) {
                    final Object o = this.panel.value;
                    if (o instanceof String) {
                        try {
                            // Other string sources must already be an integer, e.g. "7" stays "7"
                            // while "7.5" falls back to "0".
                            number =
                                    String.valueOf(
                                    Integer.parseInt(((String) o)));
                        }
                        catch (final Exception ex) {
                        }
                    }
                }
                this.panel.integerField.setText(number);
                this.panel.value = number;
            }
            else if (type == 1) {
                // Switching to the element card always clears value, since no string converts to
                // an element.
                ElementLabelRenderer.render((ModelElement) null,
                        (JLabel) this.panel.elementLabel);
                this.panel.value = null;
            }
            else if ((type == 4) || (type == 3)) {
                String s = null;
                // Text carries over from modes 6, 5, 0, 4 and 3; from modes 1, 2 or 7 the HTML
                // label starts empty.
                if ((this.panel.mode == 6) || (this.panel.mode == 5) ||
                        (this.panel.mode == 0) || (this.panel.mode == 4) ||
                        (this.panel.mode == 3)) {
                    final Object o = this.panel.value;
                    if (o instanceof String) {
                        s = (String) o;
                    }
                }
                // The HTML label is set even when switching to mode 3, whose card shows
                // multilineLabel instead.
                this.panel.setHtmlText(s);
                this.panel.value = s;
                // For mode 3 the carried-over text also seeds stereotypeText and the multiline
                // label, or the empty string when there is none.
                if (type == 3) {
                    final Object o = this.panel.value;
                    if (o instanceof String) {
                        this.panel.stereotypeText = (String) o;
                        this.panel.multilineLabel.setText(
                                ((String) o).replace('\n', '\u00b6'));
                    }
                    else {
                        this.panel.stereotypeText = "";
                        this.panel.multilineLabel.setText("");
                    }
                }
            }
            // Updating mode last matters, because every branch above tests the old mode.
            this.panel.mode = type;
        }
    }
}
