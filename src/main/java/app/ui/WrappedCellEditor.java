package app.ui;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * A cell editor around a text field or a combo box; getEditorComponent is the part that takes the
 * focus and the keys.
 */
public class WrappedCellEditor extends javax.swing.DefaultCellEditor {

	public WrappedCellEditor(JTextField field) {
		super(field);
		// Text fields start editing on a double click; combo boxes on one.
		setClickCountToStart(2);
	}

	public WrappedCellEditor(JComboBox combo) {
		super(combo);
	}

	public Component getEditorComponent() {
		// The wrapped field or combo box itself.
		return getComponent();
	}
}
